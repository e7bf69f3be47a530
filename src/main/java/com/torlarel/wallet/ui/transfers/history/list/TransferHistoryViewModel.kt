/*
 * Loads the signed-in customer's latest bank transfers and publishes each stage as an event that
 * observers receive. getLastTransfers first reads the customer token through getUserToken from
 * shared preferences. It then launches in viewModelScope, posts loading, calls the repository and
 * posts either success with the response or the error.
 */
package com.torlarel.wallet.ui.transfers.history.list

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.banktransfer.GetLastTransfersResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.BankTransferRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransferHistoryViewModel @Inject constructor(
    internal val bankTransferRepository: BankTransferRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val getLastTransfersResult = SingleLiveEvent<Resource<GetLastTransfersResponse>>()

    fun getLastTransfers() {
        // When no user or token is stored, the call ends here and nothing is posted, not even
        // loading.
        getUserToken()?.let { token ->
            viewModelScope.launch {
                getLastTransfersResult.postValue(Resource.loading())

                // The first lambda handles a successful result and the second handles the failure.
                bankTransferRepository.getLatestTransfers(token).use({
                    getLastTransfersResult.postValue(Resource.success(it.response))
                }, {
                    getLastTransfersResult.postValue(Resource.error(it))
                })
            }
        }
    }

    fun getUserToken(): String? = sharedPreferences.getUser()?.customerToken

}
