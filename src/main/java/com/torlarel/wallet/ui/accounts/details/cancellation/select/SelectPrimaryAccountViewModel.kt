/*
 * Runs two account requests through UsersRepository: making an account primary, and the second
 * step of closing one. Each request is reported on its own event stream, first as a loading
 * Resource and then as a success or error. makeMainAccount takes the token from its caller, while
 * closeAccountStep2 reads it from the user stored in shared preferences.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation.select

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.account.CloseAccountStep2Request
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectPrimaryAccountViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    /**
     * Receives the loading state and then the outcome of makeMainAccount.
     */
    val makePrimaryAccountResult = SingleLiveEvent<Resource<Unit>>()
    val closeAccountStep2Result = SingleLiveEvent<Resource<Unit>>()

    fun makeMainAccount(userToken: String, accountNumber: String) {
        viewModelScope.launch {
            // Posted before the request so that observers can show progress while the suspend call
            // runs.
            makePrimaryAccountResult.postValue(Resource.loading())
            usersRepository.makeMainAccount(userToken, accountNumber)
                .use(
                    onSuccess = {
                        makePrimaryAccountResult.postValue(Resource.success(it.response))
                    },
                    onFailure = {
                        makePrimaryAccountResult.postValue(Resource.error(it))
                    }
                )
        }
    }

    fun closeAccountStep2(req: CloseAccountStep2Request, accountNumber: String) {
        val userToken = userToken
        if (userToken != null) {
            viewModelScope.launch {
                closeAccountStep2Result.postValue(Resource.loading())
                usersRepository.closeAccountStep2(userToken, accountNumber, req)
                    .use(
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

    /**
     * Token of the user saved in preferences; when no user is stored, this yields an empty string
     * rather than null.
     */
    val userToken: String?
        get() = sharedPreferences.getUser()?.customerToken ?: ""
}
