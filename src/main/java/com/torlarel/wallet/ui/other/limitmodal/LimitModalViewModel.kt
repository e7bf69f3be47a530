/*
 * Backs the limit modal with two one-shot observable results, one for the user's limits and one
 * for the user profile. Each result is fed by a coroutine that posts loading, then success or
 * error. It also reads and writes a viewed flag on the user cached in SharedPreferences. getUser
 * sends the token of the user cached before the call, then replaces that cache on success.
 */
package com.torlarel.wallet.ui.other.limitmodal

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.network.response.users.UserLimitsResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class LimitModalViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val userLimitsResult = SingleLiveEvent<Resource<UserLimitsResponse>>()
    val getUserResult = SingleLiveEvent<Resource<GetUserResponse>>()

    /**
     * Returns false when no user is cached.
     */
    fun accountAdvantagesViewedBefore(): Boolean =
        sharedPreferences.getUser()?.accountAdvantagesViewedBefore ?: false

    fun setAccountAdvantagesViewedStatus(accountAdvantagesViewedBefore: Boolean) {
        val user = sharedPreferences.getUser()
        // With no cached user the flag is dropped, since it is only stored on the cached user.
        if (user != null) {
            user.accountAdvantagesViewedBefore = accountAdvantagesViewedBefore
            sharedPreferences.setUser(user)
        }
    }

    fun getUserLimits() {
        viewModelScope.launch {
            userLimitsResult.postValue(Resource.loading())
            val apiResult = usersRepository.getUserLimits()
            // The first lambda handles a successful call and the second receives the failure.
            apiResult.use(
                { userLimitsResultValue ->
                    userLimitsResult.postValue(Resource.success(userLimitsResultValue.response))
                },
                {
                    userLimitsResult.postValue(Resource.error(it))
                }
            )
        }
    }

    fun getUser() {
        viewModelScope.launch {
            getUserResult.postValue(Resource.loading())
            // The token is read from the cache at call time, so it reflects the previously saved
            // user.
            val apiResult = usersRepository.getUser(getUserToken())
            apiResult.use(
                { getUserResultValue ->
                    // Cache the fetched user before publishing the result
                    getUserResultValue.response?.saveUserToPref(sharedPreferences)
                    // A null response still posts success, with null data, and leaves the cache
                    // unchanged.
                    getUserResult.postValue(Resource.success(getUserResultValue.response))
                },
                {
                    getUserResult.postValue(Resource.error(it))
                }
            )
        }
    }

    fun getUserToken(): String {
        // Falls back to an empty string when no user is cached, and getUser still sends that
        // value.
        return sharedPreferences.getUser()?.customerToken ?: ""
    }

}
