/*
 * Fetches an invitation code for the signed-in user and reports the request's progress to
 * observers through invitationCodeResult. The screen reads the token with getUserToken and passes
 * it with a request to getInvitationCode. That method posts loading first, then either success or
 * error.
 */
package com.torlarel.wallet.ui.other.invite

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.InvitationCodeRequest
import com.torlarel.wallet.data.network.response.users.InvitationCodeResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class InviteFriendsViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val invitationCodeResult = SingleLiveEvent<Resource<InvitationCodeResponse>>()

    fun getInvitationCode(userToken: String, req: InvitationCodeRequest) {
        viewModelScope.launch {

            invitationCodeResult.postValue(Resource.loading())

            usersRepository.getInvitationCode(userToken, req).use({ response ->
                // Success
                invitationCodeResult.postValue(Resource.success(response.response))
            }, { error ->
                // Error
                invitationCodeResult.postValue(Resource.error(error))
            })

        }
    }

    fun getUserToken(): String {
        // Returns an empty string when no user is stored or the stored user has no token, so
        // callers never receive null.
        return sharedPreferences.getUser()?.customerToken ?: ""
    }
}
