/*
 * Lists the pins the user has bought and opens a details screen for the one that is tapped. initUi
 * logs a view event, attaches the adapter and asks the view model to load the pins. initObservers
 * subscribes to the view model's result LiveData, and each Resource it emits is routed to the
 * success, failure and progress handlers. A successful, non-empty list is pushed into the adapter,
 * and the adapter's item callback turns a tapped pin into a navigation action.
 */
package com.torlarel.wallet.ui.payments.epin.purchasedpins

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ListResponse
import com.torlarel.wallet.data.network.response.epin.purchase.PurchasedPinsResponse
import com.torlarel.wallet.databinding.FragmentPurchasedPinsBinding
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchasedPinsFragment : Hilt_PurchasedPinsFragment(R.layout.fragment_purchased_pins) {

    private val binding by viewBinding(FragmentPurchasedPinsBinding::bind)
    private val purchasedPinsViewModel: PurchasedPinsViewModel by viewModels()

    private val toolbarConfiguration: ToolbarConfiguration =
        ToolbarConfiguration(
            titleResId = R.string.my_game_codes,
            startIconClick = ::navBack
        )

    override val fragmentConfiguration: FragmentConfiguration =
        FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    override fun initUi() {
        sendEvent(
            Events.ALDIGIMEPINLER_VIEW.key,
            Events.ALDIGIMEPINLER_VIEW.definition
        )

        // The adapter is attached before the load starts, so it is already in place when the
        // result arrives.
        binding.pinsRecyclerView.adapter = purchasedPinsAdapter

        getPurchasedPins()
    }

    private fun getPurchasedPins() {
        purchasedPinsViewModel.getPurchasedPins()
    }

    override fun initObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so no stale
        // binding is touched.
        purchasedPinsViewModel.purchasedPinsResult.observe(
            viewLifecycleOwner,
            purchasedPinsObserver
        )
    }

    private val purchasedPinsObserver = Observer<Resource<ListResponse<PurchasedPinsResponse>>> {
        // Resource.use receives these handlers in this order: success, failure, show progress,
        // hide progress.
        it.use(
            ::onPurchasedPinsSuccess,
            ::onFailed,
            ::showProgress,
            ::hideProgress
        )
    }

    private fun onPurchasedPinsSuccess(listResponse: ListResponse<PurchasedPinsResponse>) {
        // A null list and an empty list both show the empty state, and in that case the adapter's
        // contents are left unchanged.
        if (listResponse.list.isNullOrEmpty()) {
            binding.emptyStateView.show()
        } else {
            binding.emptyStateView.hide()
            purchasedPinsAdapter.setPins(listResponse.list)
        }
    }

    /**
     * The selection callback is supplied at construction, so a tap on any row reaches
     * onPurchasePinSelected.
     */
    private val purchasedPinsAdapter: PurchasedPinsAdapter =
        PurchasedPinsAdapter(::onPurchasePinSelected)

    /**
     * The whole tapped item is passed as the navigation argument.
     */
    private fun onPurchasePinSelected(purchasedPinsResponse: PurchasedPinsResponse) {
        nav(
            PurchasedPinsFragmentDirections.actionPurchasedPinsFragmentToPurchasePinDetailsFragment(
                purchasedPinsResponse
            )
        )
    }

}
