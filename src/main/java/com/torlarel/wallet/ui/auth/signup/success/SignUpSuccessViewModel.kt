/*
 * Requests the user for a token through UsersRepository and reports the outcome on getUserResult
 * as loading, then success or error. On success, a non-null response is written into the injected
 * SharedPreferences before it is published. getUserToken reads the stored user's customer token
 * back from those preferences.
 */
package com.torlarel.wallet.ui.auth.signup.success

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.ui.auth.base.otp.BaseOtpViewModel
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignUpSuccessViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseOtpViewModel() {

    val getUserResult = SingleLiveEvent<Resource<GetUserResponse>>()

    fun getUser(userToken: String) {
        viewModelScope.launch {
            // postValue is used, so the Loading state is queued for delivery on the main thread
            // rather than set directly.
            getUserResult.postValue(Resource.loading())
            usersRepository.getUser(userToken).use(
                onSuccess = { result ->
                    result.response?.saveUserToPref(sharedPreferences)
                    getUserResult.postValue(Resource.success(result.response))
                },
                onFailure = { getUserResult.postValue(Resource.error(it)) }
            )
        }
    }

    /**
     * Yields an empty string, never null, when no user is stored or the user has no customer
     * token.
     */
    fun getUserToken(): String = sharedPreferences.getUser()?.customerToken.orEmpty()
}
