/*
 * ViewModel for the welcome screen that runs three network calls (sign-in, password check, user
 * fetch) and holds thin wrappers over the SharedPreferences extension helpers for tokens and the
 * stored user. Each network method launches in viewModelScope, posts loading, then hands the
 * repository result to use(), whose first lambda posts success and second posts error. The user
 * fetch also saves the returned user to preferences. The token and consent setters read the stored
 * User, change it and write it back, doing nothing when no user is stored.
 */
package com.torlarel.wallet.ui.auth.welcome

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.auth.CheckPasswordRequest
import com.torlarel.wallet.data.network.request.auth.SignInRequest
import com.torlarel.wallet.data.network.response.auth.CheckPasswordResponse
import com.torlarel.wallet.data.network.response.auth.SignInResponse
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.prefs.getDeviceId
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setSysAccessToken
import com.torlarel.wallet.data.prefs.setToken
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.data.prefs.clear
import com.torlarel.wallet.data.repository.AuthRepository
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class WelcomeViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    /**
     * A call to the matching method posts loading on its stream, then one success or error value
     * once the repository call returns.
     */
    val signInResult = SingleLiveEvent<Resource<SignInResponse>>()
    val checkPasswordResult = SingleLiveEvent<Resource<CheckPasswordResponse>>()
    val getUserResult = SingleLiveEvent<Resource<GetUserResponse>>()

    fun signIn(signInRequest: SignInRequest) {
        viewModelScope.launch {
            signInResult.postValue(Resource.loading())
            authRepository.signIn(signInRequest)
                .use(
                    {
                        signInResult.postValue(Resource.success(it.response))
                    },
                    {
                        signInResult.postValue(Resource.error(it))
                    }
                )
        }
    }

    fun checkPassword(checkPasswordRequest: CheckPasswordRequest) {
        viewModelScope.launch {
            checkPasswordResult.postValue(Resource.loading())
            authRepository.checkPassword(checkPasswordRequest)
                .use(
                    {
                        checkPasswordResult.postValue(Resource.success(it.response))
                    },
                    {
                        checkPasswordResult.postValue(Resource.error(it))
                    }
                )
        }
    }

    fun getUser(userToken: String) {
        viewModelScope.launch {
            getUserResult.postValue(Resource.loading())
            usersRepository.getUser(userToken)
                .use(
                    {
                        val response = it.response
                        // The user is saved before success is posted. A null response skips saving
                        // but still posts success with a null body.
                        response?.saveUserToPref(sharedPreferences)
                        getUserResult.postValue(Resource.success(it.response))
                    },
                    {
                        getUserResult.postValue(Resource.error(it))
                    }
                )
        }
    }

    fun getUserName(): String {
        // Falls back to an empty string when no user is stored or the stored name is null.
        return sharedPreferences.getUser()?.name.orEmpty()
    }

    fun getDeviceId(): String = sharedPreferences.getDeviceId()

    fun getUser(): User? = sharedPreferences.getUser()

    /**
     * The access token is always written, but userToken is dropped when no User is stored. A null
     * userToken clears customerToken on the stored user.
     */
    fun setTokens(accessToken: String, userToken: String?) {
        sharedPreferences.apply {
            setToken(accessToken)
            getUser()?.apply {
                customerToken = userToken
                setUser(this)
            }
        }
    }

    fun signOut() {
        sharedPreferences.clear()
    }

    fun setSysAccessToken(sysToken: String) {
        sharedPreferences.setSysAccessToken(sysToken)
    }

    fun setUser(user: User) {
        sharedPreferences.setUser(user)
    }

    /**
     * Has no effect without a stored user. A null customerId overwrites the stored id with null.
     */
    fun setUserKvkkStatus(customerId: Long?, kvkkChecked: Boolean) {
        sharedPreferences.getUser()?.apply {
            id = customerId
            // this. is required because the parameter shadows the User property of the same name.
            this.kvkkChecked = kvkkChecked
            sharedPreferences.setUser(this)
        }
    }

}
