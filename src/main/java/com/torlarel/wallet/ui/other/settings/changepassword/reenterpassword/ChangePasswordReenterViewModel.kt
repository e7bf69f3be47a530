/*
 * Sends a password change request and reports its progress through a one-shot event. Observers
 * first get loading, then either success with the response body or the API error. The token is
 * passed in by the caller, and the userToken property offers the stored one.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.reenterpassword

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.ChangePasswordRequest
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.ui.auth.base.password.BasePasswordViewModel
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangePasswordReenterViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BasePasswordViewModel() {

    val changePasswordResult = SingleLiveEvent<Resource<Unit>>()

    /**
     * Read again from shared preferences on each access, so it reflects the user stored at that
     * moment, with an empty fallback when none is stored.
     */
    val userToken: String
        get() = sharedPreferences.getUser()?.customerToken ?: ""

    fun changePassword(userToken: String, req: ChangePasswordRequest) {
        viewModelScope.launch {
            // Loading is posted before the repository call so observers can show progress while it
            // suspends.
            changePasswordResult.postValue(Resource.loading())

            // The first lambda handles a successful response and the second an API error.
            usersRepository.changePassword(userToken, req)
                .use({ response ->
                    changePasswordResult.postValue(Resource.success(response.response))
                }, { apiError ->
                    changePasswordResult.postValue(Resource.error(apiError))
                })
        }
    }
}
