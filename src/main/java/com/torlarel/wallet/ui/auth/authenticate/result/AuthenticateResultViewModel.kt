/*
 * Backs the authentication result screen with SharedPreferences and the users repository. getUser
 * posts loading, then the outcome of the repository call, to getUserResult. On success the
 * response is saved to preferences before success is posted, so the fragment's later KVKK update
 * edits the freshly saved user.
 */
package com.torlarel.wallet.ui.auth.authenticate.result

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.prefs.getDeviceId
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setToken
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.ui.auth.base.otp.BaseOtpViewModel
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class AuthenticateResultViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseOtpViewModel() {

    /**
     * Observed by the fragment; it carries loading, then either success with the possibly null
     * response body or error.
     */
    val getUserResult = SingleLiveEvent<Resource<GetUserResponse>>()

    fun getUser(userToken: String) {
        viewModelScope.launch {
            getUserResult.postValue(Resource.loading())
            usersRepository.getUser(userToken).use({ response ->
                response.response?.saveUserToPref(sharedPreferences)

                getUserResult.postValue(Resource.success(response.response))
            }, { error -> getUserResult.postValue(Resource.error(error)) })
        }
    }

    fun setUser(user: User) = sharedPreferences.setUser(user)

    fun setToken(token: String) = sharedPreferences.setToken(token)

    fun getUserFromSharedPref(): User? = sharedPreferences.getUser()

    fun getDeviceId(): String? = sharedPreferences.getDeviceId()

    /**
     * Edits the cached user in place and saves it back; when no user is stored, nothing is
     * written.
     */
    fun setUserKvkkStatus(customerId: Long?, kvkkChecked: Boolean) {
        sharedPreferences.getUser()?.apply {
            this.id = customerId
            this.kvkkChecked = kvkkChecked
            sharedPreferences.setUser(this)
        }
    }
}
