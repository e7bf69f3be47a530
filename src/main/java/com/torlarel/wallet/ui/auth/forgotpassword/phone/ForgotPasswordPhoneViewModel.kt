/*
 * Checks the info a user submits for password recovery through the users repository on a
 * coroutine, and reports a loading state and then the outcome through one observable event.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.phone

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.ForgotPasswordVerifyInfoRequest
import com.torlarel.wallet.data.network.response.users.ForgotPasswordVerifyInfoResponse
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForgotPasswordPhoneViewModel @Inject constructor(private val usersRepository: UsersRepository) : BaseViewModel() {

    val verifyInfoResult = SingleLiveEvent<Resource<ForgotPasswordVerifyInfoResponse>>()

    fun verifyInfo(verifyInfoRequest: ForgotPasswordVerifyInfoRequest) {
        // The work runs in viewModelScope, so the request is cancelled if the ViewModel is
        // cleared.
        viewModelScope.launch {
            // Loading is posted before the repository call suspends, so observers can show
            // progress while it runs.
            verifyInfoResult.postValue(Resource.loading())

            val result = usersRepository.verifyForgotPasswordInfo(verifyInfoRequest)

            // The first lambda posts the response's inner response as a success, and the second
            // posts its argument as an error.
            result.use(
                {
                    verifyInfoResult.postValue(Resource.success(it.response))
                },
                {
                    verifyInfoResult.postValue(Resource.error(it))
                }
            )
        }
    }

}
