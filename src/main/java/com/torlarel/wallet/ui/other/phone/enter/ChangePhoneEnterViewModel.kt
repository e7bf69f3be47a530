/*
 * Requests a one-time code for a new phone number through the users repository and reports each
 * stage to the screen on a single-delivery live event; the stored customer token can also be read
 * from shared preferences.
 */
package com.torlarel.wallet.ui.other.phone.enter

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.NewGsmSendOtpRequest
import com.torlarel.wallet.data.network.response.users.NewGsmSendOtpResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangePhoneEnterViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
): BaseViewModel() {

    val sendNewOtpResult = SingleLiveEvent<Resource<NewGsmSendOtpResponse>>()

    fun sendNewGsmOtp(userToken: String, gsm: String, req: NewGsmSendOtpRequest) {
        viewModelScope.launch {
            // Loading is posted before the repository call, so the screen can show progress while
            // the request runs.
            sendNewOtpResult.postValue(Resource.loading())

            usersRepository.sendNewGsmOtp(userToken, gsm, req).also {
                // The first handler posts the response wrapped as success, and the second posts
                // the error object unchanged.
                it.use(
                    {
                        sendNewOtpResult.postValue(Resource.success(
                            it.response
                        ))
                    },
                    {
                        sendNewOtpResult.postValue(Resource.error(
                            it
                        ))
                    }
                )
            }
        }
    }

    fun getUserToken(): String {
        // Returns an empty string when no user is stored or the user has no token.
        return sharedPreferences.getUser()?.customerToken.orEmpty()
    }

}
