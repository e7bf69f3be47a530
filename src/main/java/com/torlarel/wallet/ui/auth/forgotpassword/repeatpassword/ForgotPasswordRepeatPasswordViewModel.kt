/*
 * Confirms a forgot-password request through UsersRepository and publishes its state for
 * observers. confirmForgotPassword launches a coroutine in viewModelScope and first posts loading
 * to forgotPasswordConfirmResult. It then posts either success with the response body or an error
 * with the ApiError, depending on which callback use() invokes.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.repeatpassword

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.ForgotPasswordConfirmRequest
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.ui.auth.base.password.BasePasswordViewModel
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForgotPasswordRepeatPasswordViewModel @Inject constructor(
    private val usersRepository: UsersRepository
) : BasePasswordViewModel() {

    val forgotPasswordConfirmResult = SingleLiveEvent<Resource<Unit>>()

    fun confirmForgotPassword(req: ForgotPasswordConfirmRequest) {
        viewModelScope.launch {
            forgotPasswordConfirmResult.postValue(Resource.loading())

            // On success only response.response is forwarded, so observers receive the payload
            // without its wrapper.
            usersRepository.forgotPasswordConfirm(req).use(
                onSuccess = { response ->
                    forgotPasswordConfirmResult.postValue(Resource.success(response.response))
                },
                onFailure = { apiError ->
                    forgotPasswordConfirmResult.postValue(Resource.error(apiError))
                }
            )
        }
    }
}
