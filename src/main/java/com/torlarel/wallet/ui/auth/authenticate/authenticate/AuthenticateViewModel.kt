/*
 * Runs the TCKN verification for a user token and reports its progress through an observable
 * event. verifyTckn launches a coroutine that first posts a loading state, then asks the
 * repository and posts either success with the response payload or error with the failure.
 * Observers therefore see loading before any outcome of the same call.
 */
package com.torlarel.wallet.ui.auth.authenticate.authenticate

import androidx.lifecycle.viewModelScope

import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.VerifyTcknRequest
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class AuthenticateViewModel @Inject constructor(
    private val usersRepository: UsersRepository
) : BaseViewModel() {

    val verifyTcknResult = SingleLiveEvent<Resource<Unit>>()

    fun verifyTckn(userToken: String, req: VerifyTcknRequest) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a late result is
        // not posted.
        viewModelScope.launch {
            // postValue hands the value to the main thread, and several posts made before it runs
            // can collapse into the last one.
            verifyTcknResult.postValue(Resource.loading())
            usersRepository.verifyTckn(userToken, req).use(
                onSuccess = { response ->
                    verifyTcknResult.postValue(Resource.success(response.response))
                },
                onFailure = { error ->
                    verifyTcknResult.postValue(Resource.error(error))
                }
            )
        }
    }
}
