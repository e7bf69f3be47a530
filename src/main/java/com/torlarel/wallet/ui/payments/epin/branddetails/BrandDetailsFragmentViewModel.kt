/*
 * Fetches one brand's products from EPinRepository and exposes the outcome to the screen as
 * Resource states on brandProductResult.
 */
package com.torlarel.wallet.ui.payments.epin.branddetails

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.epin.brandproduct.BrandProductsResponse
import com.torlarel.wallet.data.repository.EPinRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class BrandDetailsFragmentViewModel @Inject constructor(
    private val ePinRepository: EPinRepository
) : BaseViewModel() {

    val brandProductResult = SingleLiveEvent<Resource<BrandProductsResponse>>()

    fun getBrandProducts(pubId: Int, brandId: Int) {
        viewModelScope.launch {
            // A loading state is posted before the request starts, so observers see it ahead of
            // the result. postValue allows these updates from any thread.
            brandProductResult.postValue(Resource.loading())
            // The success branch posts the nested response field rather than the whole wrapper,
            // and the failure branch wraps the error in an error Resource.
            ePinRepository.getBrandProducts(pubId, brandId)
                .use(
                    onSuccess = { response ->
                        brandProductResult.postValue(Resource.success(response.response))
                    },
                    onFailure = { error ->
                        brandProductResult.postValue(Resource.error(error))
                    }
                )
        }
    }
}
