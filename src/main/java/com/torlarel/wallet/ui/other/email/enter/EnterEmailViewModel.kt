/*
 * Sends two account requests through the users repository, a limit check and an email update, each
 * in a coroutine that ends with the view model. Each request posts loading, then success or error
 * to its own event. The token both requests need comes from the user saved in shared preferences.
 */
package com.torlarel.wallet.ui.other.email.enter

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.models.InformationType
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.UpdateEmailRequest
import com.torlarel.wallet.data.network.response.users.CheckLimitResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class EnterEmailViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val checkLimitResult = SingleLiveEvent<Resource<CheckLimitResponse>>()
    val updateEmailResult = SingleLiveEvent<Resource<Unit>>()

    fun checkLimit(userToken: String, informationType: InformationType) {
        viewModelScope.launch {
            checkLimitResult.postValue(Resource.loading())

            // The enum constant's name is what gets sent, so renaming a constant changes the
            // request.
            usersRepository.checkLimit(userToken, informationType.name)
                .use(
                    {
                        // The first callback of use handles success, and the second handles the
                        // error.
                        checkLimitResult.postValue(Resource.success(it.response))
                    },
                    {
                        checkLimitResult.postValue(Resource.error(it))
                    }
                )
        }
    }

    fun updateEmail(req: UpdateEmailRequest, userToken: String) {
        viewModelScope.launch {
            updateEmailResult.postValue(Resource.loading())

            usersRepository.updateEmail(req, userToken)
                .use(
                    {
                        updateEmailResult.postValue(Resource.success(it.response))
                    },
                    {
                        updateEmailResult.postValue(Resource.error(it))
                    }
                )
        }
    }

    fun getUserToken(): String {
        val storedUser = sharedPreferences.getUser()
        // This returns an empty token when no user is saved or the saved user has no token.
        return storedUser?.customerToken ?: ""
    }
}
