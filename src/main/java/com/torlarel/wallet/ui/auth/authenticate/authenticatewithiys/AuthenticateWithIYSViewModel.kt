/*
 * Runs four user requests through UsersRepository and reports each one's progress on its own
 * observable event, so a screen can watch them separately. Every method launches in viewModelScope
 * and first posts a loading state. It then passes the repository result two handlers: the first
 * posts a success carrying the result's response, and the second posts an error built from its
 * argument. The methods share no state beyond the repository, and the view model itself imposes no
 * order on them.
 */
package com.torlarel.wallet.ui.auth.authenticate.authenticatewithiys

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.UpdateAllowanceRequest
import com.torlarel.wallet.data.network.request.users.VerifyTcknRequest
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds no user token, so every method needs the caller to pass one in.
 */
class AuthenticateWithIYSViewModel @Inject constructor(
    private val usersRepository: UsersRepository
) : BaseViewModel() {

    /**
     * Each event carries Resource<Unit>, so a success state holds the repository response typed as
     * Unit.
     */
    val verifyTcknResult = SingleLiveEvent<Resource<Unit>>()
    val updateAllowanceResult = SingleLiveEvent<Resource<Unit>>()
    val checkUserAgreementResult = SingleLiveEvent<Resource<Unit>>()
    val approveUserAgreementResult = SingleLiveEvent<Resource<Unit>>()

    /**
     * Loading is posted before the repository call starts, so observers are told the request is in
     * progress before any outcome arrives.
     */
    fun verifyTckn(userToken: String, req: VerifyTcknRequest) {
        viewModelScope.launch {
            verifyTcknResult.postValue(Resource.loading())

            usersRepository.verifyTckn(userToken, req).use(
                { verifyTcknResult.postValue(Resource.success(it.response)) },
                { verifyTcknResult.postValue(Resource.error(it)) }
            )
        }
    }

    fun updateAllowance(userToken: String, req: UpdateAllowanceRequest) {
        viewModelScope.launch {
            updateAllowanceResult.postValue(Resource.loading())

            usersRepository.updateAllowance(userToken, req).use(
                { updateAllowanceResult.postValue(Resource.success(it.response)) },
                { updateAllowanceResult.postValue(Resource.error(it)) }
            )
        }
    }

    /**
     * Unlike verifyTckn and updateAllowance, this method and approveUserAgreement send only the
     * token and no request body.
     */
    fun checkUserAgreement(userToken: String) {
        viewModelScope.launch {
            checkUserAgreementResult.postValue(Resource.loading())

            usersRepository.checkUserAgreement(userToken).use(
                { checkUserAgreementResult.postValue(Resource.success(it.response)) },
                { checkUserAgreementResult.postValue(Resource.error(it)) }
            )
        }
    }

    fun approveUserAgreement(userToken: String) {
        viewModelScope.launch {
            approveUserAgreementResult.postValue(Resource.loading())

            usersRepository.approveUserAgreement(userToken).use(
                { approveUserAgreementResult.postValue(Resource.success(it.response)) },
                { approveUserAgreementResult.postValue(Resource.error(it)) }
            )
        }
    }

}
