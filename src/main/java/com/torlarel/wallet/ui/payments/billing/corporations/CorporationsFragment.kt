/*
 * Shows the corporations for the id passed in the navigation arguments, lets the user filter them
 * by search text, and opens a details screen when one is tapped. initUi attaches the adapter and
 * the search listener, then asks the view model to load the list, and initObservers subscribes to
 * the result. A successful load both fills the adapter and caches the full list in corporations.
 * Every query change or submit filters that cached list through the view model and replaces the
 * adapter contents. The clicked model gets the argument id written into it before navigation.
 */
package com.torlarel.wallet.ui.payments.billing.corporations

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ApiListResponse
import com.torlarel.wallet.data.network.response.bills.corporations.CorporationModel
import com.torlarel.wallet.databinding.FragmentCorporationsBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CorporationsFragment : Hilt_CorporationsFragment(R.layout.fragment_corporations), SearchView.OnQueryTextListener
{
    private val binding by viewBinding(FragmentCorporationsBinding::bind)

    private val args by navArgs<CorporationsFragmentArgs>()
    private val brandsViewModel by viewModels<CorporationsFragmentViewModel>()
    // Unfiltered list from the last successful load, which stays null until then. Both query
    // callbacks filter this list, not what the adapter currently shows, so each query starts from
    // the full list.
    private var corporations: List<CorporationModel>? = null

    private val toolbarConfiguration = ToolbarConfiguration(startIconClick = ::navBack)
    override val fragmentConfiguration =
        FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    // Routes each Resource state to a handler, with progress shown while loading and hidden when
    // the request finishes.
    private val corporationsObserver = Observer<Resource<ApiListResponse<CorporationModel>>> { result ->
            result.use(
                onSuccess = ::onCorporationsSuccess,
                onFailed = ::onFailed,
                onLoading = ::showProgress,
                onFinish = ::hideProgress
            )
        }
    private val corporationsAdapter = CorporationsAdapter(onCorporationItemClicked = ::onCorporationsItemClicked)

    // Hides the keyboard when the screen is paused, so it does not stay open after leaving.
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    // Returning true marks the query as handled; only a submit hides the keyboard, while typing
    // keeps it open.
    override fun onQueryTextSubmit(query: String?): Boolean {
        val corporations = brandsViewModel.filterBrands(query, corporations)
        corporationsAdapter.setCorporations(corporations)
        hideKeyboard()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        val corporations = brandsViewModel.filterBrands(newText, corporations)
        corporationsAdapter.setCorporations(corporations)
        return true
    }

    override fun initUi() {
        binding.corporationsRecyclerView.adapter = corporationsAdapter
        binding.searchView.setOnQueryTextListener(this)
        getBrands()
    }

    private fun getBrands() {
        brandsViewModel.getCorporationById(
            corporationId = getCorporationId()
        )
    }

    // Observing with viewLifecycleOwner ties the subscription to the view's lifetime.
    override fun initObservers() {
        brandsViewModel.corporationsResult.observe(viewLifecycleOwner, corporationsObserver)
    }

    // If response.response is null, neither the adapter nor the cache changes, so the previous
    // list stays on screen.
    private fun onCorporationsSuccess(response: ApiListResponse<CorporationModel>) {
        response.response?.let { listResponse ->
            corporationsAdapter.setCorporations(listResponse.list)
            corporations = listResponse.list
        }
    }

    private fun getCorporationId() = args.corporationId

    private fun onCorporationsItemClicked(item: CorporationModel) {
        // Overwrites the clicked model's own corporationId with the argument id, mutating that
        // object before it is passed on.
        item.corporationId = getCorporationId()
        navToCorporationDetailsFragment(item)
    }

    private fun navToCorporationDetailsFragment(corporationModel: CorporationModel) {
        nav(
            CorporationsFragmentDirections
                .actionCorporationsFragmentToCorporationSubscriptionNoFragment(
                    corporationModel = corporationModel
                )
        )
    }
}
