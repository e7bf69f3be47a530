/*
 * Backs an authentication bottom sheet: it runs two user-account calls in the view model's
 * coroutine scope and reads or updates the user stored in shared preferences. Each network method
 * first posts a loading state to its own result holder. It then posts success or error from the
 * repository result's two callbacks, so observers see loading before the outcome.
 */
package com.torlarel.wallet.ui.accounts.authenticate

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.UpdateAllowanceRequest
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class AuthenticateBottomSheetViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    private val updateAllowanceResult = SingleLiveEvent<Resource<Unit>>()
    fun getUpdateAllowanceResult() = updateAllowanceResult

    private val approveUserAgreementResult = SingleLiveEvent<Resource<Unit>>()
    fun getApproveUserAgreementResult() = approveUserAgreementResult

    fun updateAllowance(userToken: String, req: UpdateAllowanceRequest) {
        viewModelScope.launch {
            updateAllowanceResult.postValue(Resource.loading())
            usersRepository.updateAllowance(userToken, req).use(
                {
                    updateAllowanceResult.postValue(Resource.success(it.response))
                },
                {
                    updateAllowanceResult.postValue(Resource.error(it))
                })
        }
    }

    fun approveUserAgreement(userToken: String) {
        viewModelScope.launch {
            approveUserAgreementResult.postValue(Resource.loading())
            usersRepository.approveUserAgreement(userToken).use(
                {
                    approveUserAgreementResult.postValue(Resource.success(it.response))
                },
                {
                    approveUserAgreementResult.postValue(Resource.error(it))
                })
        }
    }

    /**
     * When no user is stored, a new User() gets the flag and is saved, so a stored user exists
     * after this call.
     */
    fun setKvkkStatus(kvkkChecked: Boolean) {
        (sharedPreferences.getUser() ?: User()).let { user ->
            user.kvkkChecked = kvkkChecked
            sharedPreferences.setUser(user)
        }
    }

    fun getUserToken(): String {
        // Returns an empty string when no user or token is stored, so callers get a blank token
        // instead of null.
        return sharedPreferences.getUser()?.customerToken ?: ""
    }
}
