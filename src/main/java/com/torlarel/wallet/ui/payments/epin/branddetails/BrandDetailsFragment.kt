/*
 * Shows one brand passed in through navigation, loads its products through the view model, and
 * lets the user pick a product and a quantity before going on to transfer details. initUi starts
 * the product request and sets the button state, and the view model's result reaches the adapter
 * through brandProductsObserver. Each selection in the adapter updates brandProduct and
 * productCount, which checkNextButtonStatus turns into totalPrice and the button label. A Next
 * click then packs those fields into BrandProductTransferData for the next screen.
 */
package com.torlarel.wallet.ui.payments.epin.branddetails

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import coil.load
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.epin.brandproduct.BrandProduct
import com.torlarel.wallet.data.network.response.epin.brandproduct.BrandProductsResponse
import com.torlarel.wallet.data.network.response.epin.brands.Brand
import com.torlarel.wallet.databinding.FragmentBrandDetailsBinding
import com.torlarel.wallet.ui.payments.epin.transferdetails.BrandProductTransferData
import com.torlarel.wallet.utils.extensions.format
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class BrandDetailsFragment : Hilt_BrandDetailsFragment(R.layout.fragment_brand_details) {

    private val binding by viewBinding(FragmentBrandDetailsBinding::bind)
    private val args by navArgs<BrandDetailsFragmentArgs>()
    private val brandDetailsViewModel by viewModels<BrandDetailsFragmentViewModel>()
    private val toolbarConfiguration = ToolbarConfiguration(
        startIconClick = { navBack() }
    )
    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    private var brandProduct: BrandProduct? = null
    private var productCount: Int = 0
    private var totalPrice: BigDecimal? = null

    private val brand: Brand
        get() = args.brand

    /**
     * Routes each Resource state: success fills the adapter, loading and finish show and hide the
     * progress indicator, and failure goes to onFailed.
     */
    private val brandProductsObserver = Observer<Resource<BrandProductsResponse>> {
        it.use(
            onSuccess = ::onBrandProductsSuccess,
            onFailed = ::onFailed,
            onLoading = ::showProgress,
            onFinish = ::hideProgress
        )
    }

    private val brandProductAdapter = BrandProductsAdapter(::onBrandProductSelected)

    override fun initUi() = with(binding) {
        brandImageView.load(brand.image)
        brandNameTextView.text = brand.name
        brandProductsRecyclerView.adapter = brandProductAdapter
        nextButton.setOnClickListener {
            navToTransferDetailFragment()
        }
        // The button check runs right after the request starts, so with no selection yet the
        // button is disabled and shows the plain label.
        getBrandProducts()
        checkNextButtonStatus()
    }

    override fun initObservers() = with(brandDetailsViewModel) {
        brandProductResult.observe(viewLifecycleOwner, brandProductsObserver)
    }

    private fun getBrandProducts() {
        // Without both ids no request is made, so the list stays empty and Next stays disabled.
        if (brand.publisherId != null && brand.id != null) {
            brandDetailsViewModel.getBrandProducts(
                brand.publisherId!!,
                brand.id!!
            )
        }
    }

    @VisibleForTesting
    fun onBrandProductsSuccess(brandProductLookupResponse: BrandProductsResponse) {
        // A null product list leaves the adapter unchanged.
        brandProductLookupResponse.products?.let { products ->
            brandProductAdapter.setBrandProducts(products)
        }
    }

    /**
     * Called by the adapter with the chosen product and count; a null product disables Next again.
     */
    private fun onBrandProductSelected(brandProduct: BrandProduct?, productCount: Int) {
        this.brandProduct = brandProduct
        this.productCount = productCount
        checkNextButtonStatus()
    }


    private fun checkNextButtonStatus() {
        if (brandProduct?.unitPrice == null){
            binding.nextButton.text = getString(R.string.next)
            binding.nextButton.isEnabled = false
        } else {
            // Total is unit price times count, for example 12.50 with a count of 3 gives 37.50; a
            // count of 0 gives a zero total but still enables the button.
            totalPrice = brandProduct!!.unitPrice!!.multiply(BigDecimal.valueOf(productCount.toLong()))
            binding.nextButton.text = getString(R.string.formatted_next_money, totalPrice?.format())
            binding.nextButton.isEnabled = true
        }
    }

    private fun navToTransferDetailFragment() {
        // Product fields come from the current selection, and totalPrice is the value last
        // computed by checkNextButtonStatus, which runs on every selection.
        val data =
            BrandProductTransferData(
                price = brandProduct?.unitPrice,
                totalPrice = totalPrice,
                count = productCount,
                brandName = brand.name,
                product = brandProduct?.id,
                productName = brandProduct?.name,
                publisherId =  brand.publisherId,
                brandId =  brand.id
            )
        nav(
            BrandDetailsFragmentDirections
                .actionBrandDetailsFragmentToBrandProductTransferDetailsFragment(
                data
            ))
    }
}
