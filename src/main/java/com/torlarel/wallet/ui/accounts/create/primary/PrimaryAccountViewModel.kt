/*
 * Asks the users repository to make an account the customer's main one, and reports loading,
 * success or error through a single-shot live event that the screen observes. The customer token
 * is read from shared preferences on each access, and callers pass it into makeMainAccount
 * themselves.
 */
package com.torlarel.wallet.ui.accounts.create.primary

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class PrimaryAccountViewModel @Inject constructor(
    internal val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    val makeMainAccountResult = SingleLiveEvent<Resource<Unit>>()
    fun makeMainAccount(userToken: String, accountNumber: String) {
        viewModelScope.launch {
            // Loading is posted before the request, so observers show progress until the success
            // or error value replaces it.
            makeMainAccountResult.postValue(Resource.loading())
            usersRepository.makeMainAccount(userToken, accountNumber)
                .use(
                    onSuccess = { data ->
                        makeMainAccountResult.postValue(Resource.success(data.response))
                    },
                    onFailure = {
                        makeMainAccountResult.postValue(Resource.error(it))
                    }
                )
        }
    }

    /**
     * Empty when no user is stored or the stored user has no customer token.
     */
    val userToken: String
        get() = sharedPreferences.getUser()?.customerToken ?: ""
}
