/*
 * Runs two user-service calls for the phone-change info screen and reports each through its own
 * single-delivery LiveData as loading, then success or error. Each call runs in viewModelScope, so
 * it is cancelled when the ViewModel is cleared. The user token both calls take can come from
 * getUserToken, which reads the saved user from SharedPreferences.
 */
package com.torlarel.wallet.ui.other.phone.info

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.models.InformationType
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.CurrentGsmSendOtpRequest
import com.torlarel.wallet.data.network.response.users.CheckLimitResponse
import com.torlarel.wallet.data.network.response.users.CurrentGsmSendOtpResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangePhoneInfoViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) :
    BaseViewModel() {
    val checkLimitResult = SingleLiveEvent<Resource<CheckLimitResponse>>()
    val sendCurrentOtpResult = SingleLiveEvent<Resource<CurrentGsmSendOtpResponse>>()

    fun checkLimit(userToken: String, informationType: InformationType) {
        viewModelScope.launch {
            // Loading goes out first so observers see it before the result.
            checkLimitResult.postValue(Resource.loading())
            // The enum constant's name string is what gets sent, so renaming an InformationType
            // constant changes the request.
            usersRepository.checkLimit(userToken, informationType.name).use(
                {
                    checkLimitResult.postValue(Resource.success(it.response))
                },
                {
                    checkLimitResult.postValue(Resource.error(it))
                })
        }
    }

    fun sendCurrentGsmOtp(userToken: String, req: CurrentGsmSendOtpRequest) {
        viewModelScope.launch {
            sendCurrentOtpResult.postValue(Resource.loading())
            usersRepository.sendCurrentGsmOtp(userToken, req).use(
                {
                    sendCurrentOtpResult.postValue(Resource.success(it.response))
                },
                {
                    sendCurrentOtpResult.postValue(Resource.error(it))
                })
        }
    }

    fun getUserToken(): String {
        // Falls back to an empty string when no user is stored or the user has no token.
        return sharedPreferences.getUser()?.customerToken ?: ""
    }
}
