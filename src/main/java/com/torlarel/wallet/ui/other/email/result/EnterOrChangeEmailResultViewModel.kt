/*
 * Fetches a user by token through the repository and posts loading, then success or error, on one
 * event stream. On success, the fetched user is saved to SharedPreferences before success is
 * posted. Other methods read or write the stored user directly.
 */
package com.torlarel.wallet.ui.other.email.result

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class EnterOrChangeEmailResultViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    private val getUserResult = SingleLiveEvent<Resource<GetUserResponse>>()

    fun getGetUserResult(): SingleLiveEvent<Resource<GetUserResponse>> = getUserResult

    fun getUser(userToken: String) {
        viewModelScope.launch {
            // Loading is posted before the suspend call, so observers see it ahead of any result.
            // postValue can be called from any thread.
            getUserResult.postValue(Resource.loading())

            val result = usersRepository.getUser(userToken)
            result.use(
                { response ->
                    // Keep the stored user in sync with the freshly fetched one
                    response.response?.saveUserToPref(sharedPreferences)

                    // A null response.response skips the save above but is still posted as
                    // success.
                    getUserResult.postValue(Resource.success(response.response))
                },
                { exception ->
                    getUserResult.postValue(Resource.error(exception))
                }
            )
        }
    }

    /**
     * If there is no stored user or no token, this returns an empty string instead of null.
     */
    fun getUserToken() = sharedPreferences.getUser()?.customerToken ?: ""

    fun setUser(user: User) = sharedPreferences.setUser(user)

    fun getUserFromSharedPref() = sharedPreferences.getUser()
}
