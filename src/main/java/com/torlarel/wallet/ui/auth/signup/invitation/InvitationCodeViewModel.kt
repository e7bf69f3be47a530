/*
 * Sends an invitation for a phone number through the auth repository and reports the request's
 * progress to observers as a loading state, then a success or error result, on one event stream.
 */
package com.torlarel.wallet.ui.auth.signup.invitation

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.auth.InvitationUserRequest
import com.torlarel.wallet.data.repository.AuthRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class InvitationCodeViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : BaseViewModel() {

    /**
     * Each inviteUser call posts loading first, then either a success or an error.
     */
    val invitationUserResult: SingleLiveEvent<Resource<Unit>> = SingleLiveEvent()

    fun inviteUser(phoneNumber : String, invitationUserRequest: InvitationUserRequest) {
        viewModelScope.launch {
            // Loading is posted before the repository call, so observers see it while the request
            // is pending.
            invitationUserResult.postValue(Resource.loading())

            authRepository.invitationUser(phoneNumber, invitationUserRequest)
                .use(
                    onSuccess = { invitationUserResult.postValue(Resource.success(it.response)) },
                    onFailure = { invitationUserResult.postValue(Resource.error(it)) }
                )
        }
    }
}
