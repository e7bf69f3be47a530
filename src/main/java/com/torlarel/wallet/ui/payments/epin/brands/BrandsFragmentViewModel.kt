/*
 * Loads e-pin brands from the repository and reports loading, then the success or error result,
 * through brandsResult. The request runs in viewModelScope, so it stops when the ViewModel is
 * cleared. filterBrands is separate and shares no state: it narrows a brand list the caller passes
 * in by a case-insensitive name match.
 */
package com.torlarel.wallet.ui.payments.epin.brands

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.epin.brands.Brand
import com.torlarel.wallet.data.network.response.epin.brands.BrandResponse
import com.torlarel.wallet.data.repository.EPinRepository
import com.torlarel.wallet.utils.LocalizationUtils
import com.torlarel.wallet.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

class BrandsFragmentViewModel @Inject constructor(
    private val ePinRepository: EPinRepository
) : BaseViewModel() {

    val brandsResult = SingleLiveEvent<Resource<BrandResponse>>()

    fun getBrands() {
        viewModelScope.launch {

            // Loading is posted before the request so observers can show progress first. postValue
            // can be called from any thread.
            brandsResult.postValue(Resource.loading())

            val result = ePinRepository.getBrands()

            result.use(
                {
                    brandsResult.postValue(Resource.success(it.response))
                },
                {
                    brandsResult.postValue(Resource.error(it))
                }
            )
        }
    }

    /**
     * A null or empty query returns the whole list, and null brands give an empty list. Both sides
     * are lowercased with the same locale, so query "Ab" matches name "xaby". A brand with a null
     * name never matches a non-empty query.
     */
    fun filterBrands(query: String?, brands: List<Brand>?): List<Brand> {
        return if (query.isNullOrEmpty()) {
            brands ?: emptyList()
        } else {
            brands?.filter {
                it.name?.lowercase(LocalizationUtils.trLocale)
                    ?.contains(query.lowercase(LocalizationUtils.trLocale)) == true
            } ?: emptyList()
        }
    }
}
