/*
 * Starts the first sign-up step for a phone number and reports its progress through a
 * single-delivery live event: a loading state first, then either success with the response or an
 * error.
 */
package com.torlarel.wallet.ui.auth.signup

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.auth.RegisterFirstStepResponse
import com.torlarel.wallet.data.repository.AuthRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignUpViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : BaseViewModel() {
    val registerFirstStepResult = SingleLiveEvent<Resource<RegisterFirstStepResponse>>()

    fun registerFirstStep(phoneNumber: String) {
        viewModelScope.launch {
            // Loading is posted before the repository call so observers see it ahead of the
            // outcome.
            registerFirstStepResult.postValue(Resource.loading())
            // The first lambda unwraps the response into a success Resource, and the second wraps
            // the failure in an error Resource.
            authRepository.registerFirstStep(phoneNumber).use(
                {
                    registerFirstStepResult.postValue(Resource.success(it.response))
                },
                {
                    registerFirstStepResult.postValue(Resource.error(it))
                }
            )
        }
    }
}
