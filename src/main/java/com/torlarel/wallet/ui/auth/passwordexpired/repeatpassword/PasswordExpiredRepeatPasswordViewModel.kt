/*
 * Backs the repeat-password step of the expired-password flow by replacing an expired password
 * through the auth repository, fetching a user by token, and reading and writing the stored user
 * and token in SharedPreferences. Each network call runs in viewModelScope, posts a loading
 * Resource first, and then posts a success or error Resource to its own event field. getUser also
 * hands the fetched response to saveUserToPref with the same preferences before posting success.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.repeatpassword

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.auth.UpdateExpiredPasswordRequest
import com.torlarel.wallet.data.network.response.auth.UpdateExpiredPasswordResponse
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setToken
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.data.repository.AuthRepository
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.ui.auth.base.password.BasePasswordViewModel
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class PasswordExpiredRepeatPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BasePasswordViewModel() {

    val updateExpiredPasswordResult = SingleLiveEvent<Resource<UpdateExpiredPasswordResponse>>()
    fun updateExpiredPassword(req: UpdateExpiredPasswordRequest) {
        viewModelScope.launch {
            // Loading is posted before the request starts, so observers see it ahead of the
            // outcome.
            updateExpiredPasswordResult.postValue(Resource.loading())
            val result =
                authRepository.updateExpiredPassword(req)
            // On success only the response body is posted, not the whole result; on failure the
            // error itself is passed to Resource.error.
            result.use(
                onSuccess = {
                    updateExpiredPasswordResult.postValue(Resource.success(it.response))
                },
                onFailure = { updateExpiredPasswordResult.postValue(Resource.error(it)) }
            )
        }
    }

    /**
     * This field is kept apart from updateExpiredPasswordResult, so each request's states reach
     * only its own observers.
     */
    val getUserResult = SingleLiveEvent<Resource<GetUserResponse>>()

    fun getUser(userToken: String) {
        viewModelScope.launch {
            getUserResult.postValue(Resource.loading())
            val result = usersRepository.getUser(userToken)
            result.use(
                onSuccess = {
                    it.response?.saveUserToPref(sharedPreferences)
                    getUserResult.postValue(Resource.success(it.response))
                },
                onFailure = { getUserResult.postValue(Resource.error(it)) }
            )
        }
    }

    fun setUser(user: User) {
        sharedPreferences.setUser(user)
    }

    fun setToken(token: String) {
        sharedPreferences.setToken(token)
    }

    /**
     * Changes the stored user and writes it back. If no user is stored, both arguments are
     * ignored. A null customerId replaces any id already stored.
     */
    fun setUserKvkkStatus(customerId: Long?, kvkkChecked: Boolean) {
        sharedPreferences.getUser()?.let {
            it.id = customerId
            it.kvkkChecked = kvkkChecked
            sharedPreferences.setUser(it)
        }
    }

    fun getUserFromSharedPref(): User? {
        sharedPreferences.getUser()?.let {
            return it
        }
        return null
    }
}
