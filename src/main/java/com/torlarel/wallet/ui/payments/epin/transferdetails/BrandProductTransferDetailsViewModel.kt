/*
 * Fetches stockpile status and places e-PIN orders through the repository, and reads the customer
 * token from stored preferences. Each request runs in a coroutine tied to the view model's
 * lifetime. It first posts a loading state, then posts the repository's success response or error
 * to that request's own event.
 */
package com.torlarel.wallet.ui.payments.epin.transferdetails

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.epin.order.EPinOrderRequest
import com.torlarel.wallet.data.network.request.epin.stockpile.StockpileRequest
import com.torlarel.wallet.data.network.response.epin.stockpile.StockpileResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.EPinRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class BrandProductTransferDetailsViewModel @Inject constructor(
    private val ePinRepository: EPinRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val stockpileResult = SingleLiveEvent<Resource<StockpileResponse>>()
    val orderResult = SingleLiveEvent<Resource<Unit>>()

    /**
     * pubId and req are passed to the repository unchanged; this method does not validate them.
     */
    fun getStockpileStatus(pubId: Int, req: StockpileRequest) {
        viewModelScope.launch {
            // Loading is posted before the request starts, so observers see it before the outcome
            // of this call.
            stockpileResult.postValue(Resource.loading())

            ePinRepository.getStockpileStatus(pubId, req).use(onSuccess = {
                stockpileResult.postValue(Resource.success(it.response))
            }, onFailure = {
                stockpileResult.postValue(Resource.error(it))
            })
        }
    }

    fun order(req: EPinOrderRequest) {
        viewModelScope.launch {
            orderResult.postValue(Resource.loading())
            // Repeated calls are not deduplicated; each launch posts its own loading and result to
            // orderResult.
            ePinRepository.order(req).use(onSuccess = {
                orderResult.postValue(Resource.success(it.response))
            }, onFailure = {
                orderResult.postValue(Resource.error(it))
            })
        }
    }

    fun getUserToken(): String {
        // Returns an empty string when no user is stored or its token is null, so callers never
        // receive null.
        return sharedPreferences.getUser()?.customerToken ?: ""
    }

}
