/*
 * Loads the corporations for one id from the e-pin repository, and filters a corporation list by a
 * name query. A caller invokes getCorporationById and observes corporationsResult, which receives
 * a loading state and then the repository's success or error. filterBrands keeps no state and can
 * be called on any list.
 */
package com.torlarel.wallet.ui.payments.billing.corporations

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ApiListResponse
import com.torlarel.wallet.data.network.response.bills.corporations.CorporationModel
import com.torlarel.wallet.data.repository.EPinRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class  CorporationsFragmentViewModel  @Inject constructor(private val ePinRepository: EPinRepository)
    : BaseViewModel() {

    val corporationsResult: SingleLiveEvent<Resource<ApiListResponse<CorporationModel>>> =  SingleLiveEvent()

    fun getCorporationById(corporationId : Int) {

        viewModelScope.launch {
            // Loading is posted before the suspending request, so observers can show progress
            // while getCorporations runs.
            corporationsResult.postValue(Resource.loading())
            ePinRepository.getCorporations(corporationId).use(
                onSuccess = { successResult ->
                    corporationsResult.postValue(Resource.success(successResult))
                },
                onFailure = { error ->
                    corporationsResult.postValue(Resource.error(error))
                }
            )
        }
    }

    fun filterBrands(query: String?, corporations: List<CorporationModel>?) : List<CorporationModel>{

        // A null or empty query keeps the whole list, and a null list becomes an empty list.
        if (query.isNullOrEmpty()) {
            return corporations ?: emptyList()
        }

        // Both sides are lowercased with the default locale, so "Tel" matches "Mobile Telecom";
        // corporations with a null name never match.
        val filterPattern = query.lowercase(Locale.getDefault())
        return corporations?.filter { corporation ->
            corporation.corporationName?.lowercase(Locale.getDefault())?.contains(filterPattern) == true
        } ?: emptyList()
    }
}
