/*
 * Drives a two-step account closure through the users repository. Each step reads the customer
 * token from the stored user and, if one is present, launches a coroutine that posts loading and
 * then success or error to that step's own event. Step 1 takes only the account number and
 * delivers the step 1 response. Step 2 also sends a request body and reports only completion.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.account.CloseAccountStep2Request
import com.torlarel.wallet.data.network.response.account.CloseAccountStep1Response
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountCancellationViewModel @Inject constructor(internal val usersRepository: UsersRepository,
                                                       private val sharedPreferences: SharedPreferences): BaseViewModel() {

    val closeAccountStep1Result = SingleLiveEvent<Resource<CloseAccountStep1Response>>()
    val closeAccountStep2Result = SingleLiveEvent<Resource<Unit>>()

    fun closeAccountStep1(accountNumber: String){
        val token = getUserToken()
        // When the token is null, the call is dropped silently: no loading or error state is
        // posted, so observers see nothing.
        token?.let {
            viewModelScope.launch {
                closeAccountStep1Result.postValue(Resource.loading())
                usersRepository.closeAccountStep1(it, accountNumber).use(
                    onSuccess = {
                        closeAccountStep1Result.postValue(Resource.success(it.response))
                    },
                    onFailure = {
                        closeAccountStep1Result.postValue(Resource.error(it))
                    }
                )
            }
        }
    }

    fun closeAccountStep2(req: CloseAccountStep2Request, accountNumber: String){
        val token = getUserToken()
        token?.let {
            viewModelScope.launch {
                closeAccountStep2Result.postValue(Resource.loading())
                usersRepository.closeAccountStep2(it, accountNumber, req).use(
                    onSuccess = {
                        closeAccountStep2Result.postValue(Resource.success(it.response ?: Unit))
                    },
                    onFailure = {
                        closeAccountStep2Result.postValue(Resource.error(it))
                    }
                )
            }
        }
    }

    fun getUserToken(): String?{
        // This is null when no user is stored or the user has no customer token.
        return sharedPreferences.getUser()?.customerToken
    }
}
