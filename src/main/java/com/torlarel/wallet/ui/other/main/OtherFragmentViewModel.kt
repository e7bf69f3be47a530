/*
 * Backs the "other" screen: it reads and updates the user stored in SharedPreferences, and fetches
 * user limits and user details through UsersRepository. Each fetch publishes its loading and then
 * its success or error state as single-fire events. Fetches run in viewModelScope, so they are
 * cancelled when the view model is cleared.
 */
package com.torlarel.wallet.ui.other.main

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.network.response.users.UserLimitsResponse
import com.torlarel.wallet.data.prefs.clear
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class OtherFragmentViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences,
) : BaseViewModel() {

    /**
     * Each fetch posts loading first, then success or error from the repository result's use
     * callbacks.
     */
    val userLimitsResult = SingleLiveEvent<Resource<UserLimitsResponse>>()
    val getUserResult = SingleLiveEvent<Resource<GetUserResponse>>()

    fun accountAdvantagesViewedBefore(): Boolean {
        return sharedPreferences.getUser()?.accountAdvantagesViewedBefore ?: false
    }

    /**
     * The flag is written only onto a user that is already stored; if none is stored, nothing is
     * saved.
     */
    fun setAccountAdvantagesViewedStatus(viewed:Boolean) {
        sharedPreferences.getUser()?.let {
            it.accountAdvantagesViewedBefore = viewed
            sharedPreferences.setUser(it)
        }
    }

    fun getUserLimits() {
        viewModelScope.launch {
            userLimitsResult.postValue(Resource.loading())
            usersRepository.getUserLimits().use(
                onSuccess = {
                    userLimitsResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    userLimitsResult.postValue(Resource.error(it))
                }
            )
        }
    }

    fun getUser(userToken:String) {
        viewModelScope.launch {
            getUserResult.postValue(Resource.loading())
            // On success, a non-null response is saved to preferences before success is posted, so
            // observers see the updated stored user; a null response is still posted as success.
            usersRepository.getUser(userToken = userToken).use(
                onSuccess = {
                    it.response?.saveUserToPref(sharedPreferences)

                    getUserResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    getUserResult.postValue(Resource.error(it))
                }
            )
        }
    }

    fun getUserToken(): String {
        // Returns an empty string when no user is stored.
        return sharedPreferences.getUser()?.customerToken ?: ""
    }

    fun logout() {
        // Clearing comes first, so the user saved below carries the tutorial flag even when no
        // user survives the clear and a fresh User(true) is built.
        sharedPreferences.clear()

        // Keep the what's-new tutorial marked as shown after the stored data is wiped
        val user = sharedPreferences.getUser() ?: User(true)
        user.showedWhatIsNewsTutorial = true
        sharedPreferences.setUser(user)
    }
}
