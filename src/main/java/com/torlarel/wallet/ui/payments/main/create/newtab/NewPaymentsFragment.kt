/*
 * Shows the bill categories a user can pay, always led by a fixed game-code row, and opens the
 * matching payment flow when a row is tapped. The bills result is observed from the view model,
 * and success or failure both rebuild the adapter through fillAdapter. Row clicks are sent by id
 * either to the e-pin graph or to billing with the corporation id. isErrorOccurred outlives view
 * recreation, so initUi only fetches again if no result has arrived yet or the last one failed.
 * Analytics events are sent on view and on each category chosen.
 */
package com.torlarel.wallet.ui.payments.main.create.newtab

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseSubFragment
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.bills.bills.BillsResponse
import com.torlarel.wallet.data.network.response.bills.bills.CorporationTypeResponse
import com.torlarel.wallet.databinding.FragmentNewPaymentsBinding
import com.torlarel.wallet.ui.payments.main.PaymentsFragmentDirections
import com.torlarel.wallet.ui.payments.main.PaymentsViewModel
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewPaymentsFragment : Hilt_NewPaymentsFragment(R.layout.fragment_new_payments) {

    companion object {
        fun create() =
            NewPaymentsFragment()

        /**
         * Id of the synthetic first row built in fillAdapter; onClickedCorporationItem sends it to
         * e-pin instead of billing.
         */
        const val GAME_PIN_ID = -1
        private const val PARAM_EPIN = "epin"
    }

    /**
     * Null until the first result, then true after a failure and false after a success.
     */
    private var isErrorOccurred: Boolean? = null

    private val binding by viewBinding(FragmentNewPaymentsBinding::bind)

    private val paymentsViewModel: PaymentsViewModel by viewModels()

    private val corporationTypeAdapter = CorporationTypeAdapter(::onClickedCorporationItem)

    private val billsObserver =
        Observer<Resource<BillsResponse>> {
            it.use(::onBillsSuccess, ::onFailed, ::showProgress, ::hideProgress)
        }

    override fun initUi() {
        sendEvent(Events.ODE_VIEW.key, Events.ODE_VIEW.definition)
        with(binding) {
            corporationTypeRecyclerView.adapter = corporationTypeAdapter
        }
        // Null or true triggers a fetch; false skips it and keeps the adapter's existing rows.
        if (isErrorOccurred == null || isErrorOccurred == true) {
            getBills()
        }
    }

    override fun initObservers() {
        paymentsViewModel.billsResult.observe(viewLifecycleOwner, billsObserver)
    }

    private fun getBills() {
        paymentsViewModel.getBills()
    }

    internal fun onBillsSuccess(response: BillsResponse) {
        isErrorOccurred = false
        fillAdapter(response)
    }

    override fun onFailed(apiError: ApiError) {
        isErrorOccurred = true
        fillAdapter(null)
    }

    /**
     * The game-code row comes first, then the server types: three types give four rows, while a
     * failure or a null list gives the single game-code row.
     */
    private fun fillAdapter(response: BillsResponse?) {
        val list = arrayListOf<CorporationTypeResponse>()
        list.add(
            CorporationTypeResponse(
                name = getString(R.string.game_code),
                id = GAME_PIN_ID
            )
        )
        response?.let {
            it.corporationTypeResponses?.let {
                list.addAll(it)
            }
        }
        corporationTypeAdapter.setCorporationTypes(list)
    }

    private fun navToEPinFragment(){
        sendEventNewPayments(PARAM_EPIN)
        nav(
            PaymentsFragmentDirections.actionPaymentsFragmentToEPinNavigation()
        )
    }

    private fun navToCorporationsFragment(corporationId: Int, categoryName: String){
        sendEventNewPayments(categoryName)
        nav(
            PaymentsFragmentDirections.actionPaymentsFragmentToBillingNavigation(
                corporationId = corporationId,
            )
        )
    }

    private fun onClickedCorporationItem(item: CorporationTypeResponse) {
        if (item.id == GAME_PIN_ID) {
            navToEPinFragment()
        } else {
            // Rows with a null id do nothing on click, and a null name is logged as empty.
            item.id?.let { corpId ->
                navToCorporationsFragment(
                    corpId,
                    item.name.orEmpty()
                )
            }
        }
    }

    /**
     * Logs the chosen category under the KATEGORI key; the e-pin path passes the fixed "epin"
     * value.
     */
    private fun sendEventNewPayments(categoryName: String){
        val bundle = Bundle()
        bundle.putString(EventTypes.KATEGORI.key, categoryName)
        sendEvent(Events.ODE_KTGR.key, Events.ODE_KTGR.definition, bundle)
    }

}
