/*
 * Sends a verification email and exposes the request's progress as observable state.
 * sendVerifyEmail posts loading, then success or error from the repository result, and observers
 * read these through getSendVerifyEmailResult. getUserToken supplies the token from stored user
 * data.
 */
package com.torlarel.wallet.ui.other.email.verify

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerifyEmailAddressViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) :
    BaseViewModel() {
    private val sendVerifyEmailResult = MutableLiveData<Resource<Unit>>()

    fun getSendVerifyEmailResult(): MutableLiveData<Resource<Unit>> {
        return sendVerifyEmailResult
    }

    fun sendVerifyEmail(userToken: String) {
        viewModelScope.launch {
            // postValue can be called off the main thread, but values posted in quick succession
            // may merge, so an observer can miss the loading state.
            sendVerifyEmailResult.postValue(Resource.loading())
            val result = usersRepository.sendVerifyEmail(userToken)
            // The first lambda posts the response as success, and the second posts the failure as
            // error.
            result.use(
                { sendVerifyEmailResult.postValue(Resource.success(it.response)) },
                { sendVerifyEmailResult.postValue(Resource.error(it)) }
            )
        }
    }

    /**
     * Returns an empty string when there is no stored user or token, and sendVerifyEmail would
     * still send that.
     */
    fun getUserToken(): String =
        (sharedPreferences.getUser()?.customerToken ?: "")
}
