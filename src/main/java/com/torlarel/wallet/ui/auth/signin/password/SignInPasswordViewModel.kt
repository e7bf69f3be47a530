/*
 * Runs the password step of sign-in. Each network action posts a loading state and then a success
 * or error Resource to its own one-shot LiveData for the screen to observe. Sign-in, password
 * check and user fetch are launched as independent coroutines in viewModelScope, so the caller
 * decides their order. The remaining methods read or update the device id, token and stored user
 * in SharedPreferences directly.
 */
package com.torlarel.wallet.ui.auth.signin.password

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.auth.CheckPasswordRequest
import com.torlarel.wallet.data.network.request.auth.SignInRequest
import com.torlarel.wallet.data.network.response.auth.CheckPasswordResponse
import com.torlarel.wallet.data.network.response.auth.SignInResponse
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.prefs.getDeviceId
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setToken
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.data.repository.AuthRepository
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.ui.auth.base.password.BasePasswordViewModel
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignInPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BasePasswordViewModel() {

    val signInResult: SingleLiveEvent<Resource<SignInResponse>> = SingleLiveEvent()
    val checkPasswordResult: SingleLiveEvent<Resource<CheckPasswordResponse>> = SingleLiveEvent()
    val getUserResult: SingleLiveEvent<Resource<GetUserResponse>> = SingleLiveEvent()

    fun signIn(signInRequest: SignInRequest) {
        viewModelScope.launch {
            // Loading is posted before the request starts. Because postValue hands values to the
            // main thread later, a quick result can replace loading before any observer sees it.
            signInResult.postValue(Resource.loading())
            // The first lambda handles a successful call and posts its response. The second posts
            // whatever error value use passes to it.
            authRepository.signIn(signInRequest).use({
                signInResult.postValue(Resource.success(it.response))
            }, {
                signInResult.postValue(Resource.error(it))
            })
        }
    }

    fun checkPassword(checkPasswordRequest: CheckPasswordRequest) {
        viewModelScope.launch {
            checkPasswordResult.postValue(Resource.loading())
            authRepository.checkPassword(checkPasswordRequest).use({
                checkPasswordResult.postValue(Resource.success(it.response))
            }, {
                checkPasswordResult.postValue(Resource.error(it))
            })
        }
    }

    fun getUser(userToken: String) {
        viewModelScope.launch {
            getUserResult.postValue(Resource.loading())
            usersRepository.getUser(userToken).use({
                // A null response skips saving, but success is still posted, carrying null.
                it.response?.saveUserToPref(sharedPreferences)
                getUserResult.postValue(Resource.success(it.response))
            }, {
                getUserResult.postValue(Resource.error(it))
            })
        }
    }

    fun getDeviceId(): String = sharedPreferences.getDeviceId()

    fun setUser(user: User) = sharedPreferences.setUser(user)

    fun getUserFromSharedPref(): User? = sharedPreferences.getUser()

    fun setToken(token: String) = sharedPreferences.setToken(token)

    /**
     * If no user is stored, nothing happens. Otherwise the stored user's id and kvkk flag are
     * overwritten and it is saved again, so passing a null customerId clears the stored id.
     */
    fun setUserKvkkStatus(customerId: Long?, kvkkChecked: Boolean) {
        sharedPreferences.getUser()?.let {
            it.id = customerId
            it.kvkkChecked = kvkkChecked
            sharedPreferences.setUser(it)
        }
    }

}
