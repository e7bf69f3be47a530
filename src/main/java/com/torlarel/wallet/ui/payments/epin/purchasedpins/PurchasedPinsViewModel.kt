/*
 * Loads the current user's purchased PINs through the repository and publishes progress and
 * outcome as Resource values on purchasedPinsResult for the UI to observe. getPurchasedPins runs
 * in viewModelScope, so the coroutine is cancelled when the view model is cleared.
 */
package com.torlarel.wallet.ui.payments.epin.purchasedpins

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ListResponse
import com.torlarel.wallet.data.network.response.epin.purchase.PurchasedPinsResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.EPinRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class PurchasedPinsViewModel @Inject constructor(
    private val ePinRepository: EPinRepository,
    private val sharedPreferences: SharedPreferences
): BaseViewModel() {

    val purchasedPinsResult = SingleLiveEvent<Resource<ListResponse<PurchasedPinsResponse>>>()

    fun getPurchasedPins() {
        viewModelScope.launch {
            // Loading is posted before the token lookup and network call so observers can show
            // progress first.
            purchasedPinsResult.postValue(Resource.loading())
            val token = getUserToken()
            val response = ePinRepository.getPurchasedPins(token)
            // On success the response field of the payload is published. On failure the error is
            // passed on unchanged.
            response.use({
                purchasedPinsResult.postValue(Resource.success(it.response))
            }, {
                purchasedPinsResult.postValue(Resource.error(it))
            })
        }
    }

    /**
     * If no user or token is stored, an empty token is returned instead of null.
     */
    fun getUserToken(): String = sharedPreferences.getUser()?.customerToken.orEmpty()
}
