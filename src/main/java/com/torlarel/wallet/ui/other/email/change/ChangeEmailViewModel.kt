/*
 * Runs two account requests on viewModelScope, a limit check and an email update. Each publishes
 * its outcome through its own SingleLiveEvent as a Resource: loading first, then either success
 * with the response body or error with the failure. The stored user's email and customer token are
 * read from SharedPreferences again on every access, so they reflect the latest saved user.
 */
package com.torlarel.wallet.ui.other.email.change

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.models.InformationType
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.UpdateEmailRequest
import com.torlarel.wallet.data.network.response.users.CheckLimitResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangeEmailViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val checkLimitResult = SingleLiveEvent<Resource<CheckLimitResponse>>()

    fun checkLimit(userToken: String, informationType: InformationType) {
        viewModelScope.launch {
            checkLimitResult.postValue(Resource.loading())
            // The repository receives the enum constant's name string, so a constant named X is
            // sent as "X".
            usersRepository.checkLimit(userToken, informationType.name).use(
                onSuccess = {
                    checkLimitResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    checkLimitResult.postValue(Resource.error(it))
                }
            )
        }
    }

    val updateEmailResult = SingleLiveEvent<Resource<Unit>>()

    fun updateEmail(req: UpdateEmailRequest, userToken: String) {
        viewModelScope.launch {
            updateEmailResult.postValue(Resource.loading())
            usersRepository.updateEmail(req, userToken).use(
                onSuccess = {
                    updateEmailResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    updateEmailResult.postValue(Resource.error(it))
                }
            )
        }
    }

    /**
     * Gives an empty string when no user is stored or the user has no email, so callers never
     * receive null.
     */
    val userEmail: String
        get() {
            val user = sharedPreferences.getUser()
            return user?.email ?: ""
        }
    /**
     * Uses the same empty-string fallback when no user or customer token is stored.
     */
    val userToken: String
        get() {
            val user = sharedPreferences.getUser()
            return user?.customerToken ?: ""
        }

}
