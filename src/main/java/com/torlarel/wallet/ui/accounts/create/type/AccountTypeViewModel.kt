/*
 * Creates an exchange account for the saved user and reports each stage to observers through one
 * event stream. createExchangeAccount reads the customer token from SharedPreferences. It then
 * launches a coroutine in viewModelScope that posts loading, calls the repository, and posts
 * either success with the response or the error.
 */
package com.torlarel.wallet.ui.accounts.create.type

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.account.CreateExchangeAccountRequest
import com.torlarel.wallet.data.network.response.account.CreateExchangeAccountResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class AccountTypeViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences,
) : BaseViewModel() {
    val createExchangeAccountResult = SingleLiveEvent<Resource<CreateExchangeAccountResponse>>()

    fun createExchangeAccount(body: CreateExchangeAccountRequest) {
        val token = getUserToken()
        // With no saved user or no token, nothing is launched and nothing is posted, so observers
        // see no loading or error.
        if (token != null) {
            viewModelScope.launch {
                // Loading is posted before the repository call, so the screen can show progress
                // while the request runs.
                createExchangeAccountResult.postValue(Resource.loading())

                val result = usersRepository.createExchangeAccount(body, token)
                result.use(
                    onSuccess = {
                        createExchangeAccountResult.postValue(Resource.success(it.response))
                    },
                    onFailure = {
                        createExchangeAccountResult.postValue(Resource.error(it))
                    }
                )
            }
        }
    }

    /**
     * Returns null when no user is stored or the stored user has no customer token.
     */
    private fun getUserToken(): String? {
        val user = sharedPreferences.getUser()
        return user?.customerToken
    }
}
