/*
 * Shows a searchable list of brands and leads from it to a brand's details or to the purchased
 * pins screen. initUi attaches the adapter and search listener and asks the view model for brands.
 * Results come back through brandsResult into brandsObserver, which drives the progress indicator
 * and error handling. Each success caches the list in brands and shows it. Every search edit or
 * submit filters that cached list in the view model and hands the result to the adapter.
 */
package com.torlarel.wallet.ui.payments.epin.brands

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.epin.brands.Brand
import com.torlarel.wallet.data.network.response.epin.brands.BrandResponse
import com.torlarel.wallet.databinding.FragmentBrandsBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrandsFragment :
    Hilt_BrandsFragment(R.layout.fragment_brands),
    SearchView.OnQueryTextListener {
    private val binding by viewBinding(FragmentBrandsBinding::bind)
    private val brandsViewModel: BrandsFragmentViewModel by viewModels()
    private val toolbarConfiguration: ToolbarConfiguration = ToolbarConfiguration(
        startIconClick = ::navBack,
        endTextButtonColorResId = R.color.red_300,
        endTextButtonStringResId = R.string.pin_my_purchased,
        endTextButtonClick = ::navToPurchasedPinsFragment
    )
    override val fragmentConfiguration: FragmentConfiguration =
        FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)
    /**
     * Last non-null list from a successful response. It stays null until one arrives, and
     * filterBrands receives it as-is, so a search typed before loading finishes passes null.
     */
    private var brands: List<Brand>? = null
    /**
     * Loading shows progress and finish hides it. Success and failure go to onBrandsSuccess and
     * the inherited onFailed.
     */
    private val brandsObserver: Observer<Resource<BrandResponse>> =
        Observer { resource ->
            resource.use(
                onSuccess = { response ->
                    onBrandsSuccess(response = response)
                },
                onFailed = { apiError ->
                    onFailed(apiError = apiError)
                },
                onLoading = {
                    showProgress()
                },
                onFinish = {
                    hideProgress()
                }
            )
        }
    private val brandsAdapter: BrandsAdapter =
        BrandsAdapter(
            onBrandClicked = ::onBrandItemClicked
        )

    /**
     * Closes the keyboard the search view may have opened, so it is not left up once this screen
     * pauses.
     */
    override fun onPause() {
        super.onPause()

        hideKeyboard()
    }

    /**
     * Filters the full cached list rather than the adapter's current items, so a shorter query
     * widens the result again. Returning true marks the event as handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        brandsAdapter.setBrands(
            brands = brandsViewModel.filterBrands(
                query = query,
                brands = brands
            )
        )

        hideKeyboard()

        return true
    }

    /**
     * Runs on every keystroke, so the list narrows as the user types without waiting for submit.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        brandsAdapter.setBrands(
            brands = brandsViewModel.filterBrands(
                query = newText,
                brands = brands
            )
        )

        return true
    }

    override fun initUi() {
        binding.brandsRecyclerView.adapter = brandsAdapter

        binding.searchView.setOnQueryTextListener(this)

        getBrands()
    }

    private fun getBrands() {
        brandsViewModel.getBrands()
    }

    override fun initObservers() {
        // Bound to viewLifecycleOwner so updates follow the view's lifecycle rather than the
        // fragment's.
        brandsViewModel.brandsResult.observe(viewLifecycleOwner, brandsObserver)
    }

    private fun onBrandsSuccess(response: BrandResponse) {
        val brandsList = response.brandsList

        // A null list changes neither the adapter nor the cache, so any earlier list stays visible
        // and searchable.
        if (brandsList != null) {
            brandsAdapter.setBrands(brands = brandsList)

            brands = brandsList
        }
    }

    private fun onBrandItemClicked(brand: Brand) {
        navToBrandDetailsFragment(brand = brand)
    }

    private fun navToPurchasedPinsFragment() {
        nav(BrandsFragmentDirections.actionBrandsFragmentToPurchasedPinsNavigation())
    }

    private fun navToBrandDetailsFragment(brand: Brand) {
        nav(BrandsFragmentDirections.actionBrandsFragmentToBrandDetailsFragment(brand = brand))
    }
}
