/*
 * Runs two user-service calls for the personal-information screen and exposes each one as a
 * one-shot event stream. Each call first posts loading, then posts exactly one success or error
 * once the repository result arrives. The work runs in viewModelScope, so it is cancelled when the
 * view model is cleared. Fetching the user also writes the fetched user into the same
 * SharedPreferences that the two synchronous getters read from.
 */
package com.torlarel.wallet.ui.other.settings.personalinfo

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class PersonalInformationViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val sendVerifyEmailResult = SingleLiveEvent<Resource<Unit>>()

    fun sendVerifyEmail(userToken: String) {
        viewModelScope.launch {
            // postValue can be called from any thread, so the loading state and the later result
            // reach observers whatever dispatcher the repository call resumes on.
            sendVerifyEmailResult.postValue(Resource.loading())
            val result = usersRepository.sendVerifyEmail(userToken)
            result.use(
                onSuccess = {
                    sendVerifyEmailResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    sendVerifyEmailResult.postValue(Resource.error(it))
                }
            )
        }
    }

    val getUserResult = SingleLiveEvent<Resource<GetUserResponse>>()

    fun getUser(userToken: String) {
        viewModelScope.launch {
            getUserResult.postValue(Resource.loading())
            val result = usersRepository.getUser(userToken)
            // If the fetched body is null, nothing is written to preferences. Success is still
            // posted, with null data.
            result.use(
                onSuccess = { response ->
                    // Keep the locally stored user in sync with the fetched one
                    response.response?.saveUserToPref(sharedPreferences)
                    getUserResult.postValue(Resource.success(response.response))
                },
                onFailure = {
                    getUserResult.postValue(Resource.error(it))
                }
            )
        }
    }

    /**
     * Reads only the local copy and makes no network call. It returns null when no user has been
     * stored.
     */
    fun getUser(): User? = sharedPreferences.getUser()

    /**
     * Falls back to an empty token when no user or no token is stored, so callers receive a
     * non-null String.
     */
    fun getUserToken() = sharedPreferences.getUser()?.customerToken.orEmpty()
}
