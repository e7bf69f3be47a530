/*
 * Creates a try account for the stored user and saves a chosen account number back into that
 * stored user. The token is read from SharedPreferences before any coroutine starts; the request
 * then reports loading, then success or error, through one single-fire LiveData.
 */
package com.torlarel.wallet.ui.accounts.create.name

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.account.CreateTryAccountRequest
import com.torlarel.wallet.data.network.response.account.CreateTryAccountResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountNameViewModel @Inject constructor(
        private val usersRepository: UsersRepository,
        private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val createTryAccountResult = SingleLiveEvent<Resource<CreateTryAccountResponse>>()

    fun createTryAccount(createTryAccountRequest: CreateTryAccountRequest) {
        // Without a stored user or token nothing is launched or posted, so observers get no
        // loading or error state.
        getUserToken()?.let { userToken ->
            viewModelScope.launch {
                // Loading is posted before the repository call, so it always precedes the result.
                createTryAccountResult.postValue(Resource.loading())
                usersRepository.createTryAccount(createTryAccountRequest, userToken)
                        .use(onSuccess = {
                            createTryAccountResult.postValue(Resource.success(it.response))
                        }, onFailure = {
                            createTryAccountResult.postValue(Resource.error(it))
                        })
            }
        }
    }

    private fun getUserToken() = sharedPreferences.getUser()?.customerToken

    fun setAccountNumberForIndex(selectedAccountNumber: String?) {
        sharedPreferences.getUser()?.let {
            // A null selection is stored as an empty string; with no stored user nothing is
            // written.
            it.lastIndexOfAccountNumber = selectedAccountNumber ?: ""
            sharedPreferences.setUser(it)
        }

    }
}
