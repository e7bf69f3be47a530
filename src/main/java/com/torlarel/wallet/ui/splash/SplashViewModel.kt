/*
 * Runs the force-update check for the splash screen and wraps the preference helpers that screen
 * needs for the user, tokens and device id. checkForceUpdate publishes each stage of the request
 * to checkForceUpdateResult: loading first, then success or error. The other methods delegate to
 * SharedPreferences extension helpers and share no state with the check.
 */
package com.torlarel.wallet.ui.splash

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.locations.ForceUpdateRequest
import com.torlarel.wallet.data.network.response.locations.ForceUpdateResponse
import com.torlarel.wallet.data.prefs.getDeviceId
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setDeviceId
import com.torlarel.wallet.data.prefs.setSysAccessToken
import com.torlarel.wallet.data.prefs.setToken
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.data.repository.LocationRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val checkForceUpdateResult = SingleLiveEvent<Resource<ForceUpdateResponse>>()

    fun checkForceUpdate(req: ForceUpdateRequest) {
        viewModelScope.launch {
            // Loading is posted before the request starts so an observer can show progress.
            // postValue hands the value to the main thread, and posts made before it runs can
            // collapse to the last one.
            checkForceUpdateResult.postValue(Resource.loading())

            // use is given two lambdas. The first posts success with the response field of the
            // reply, and the second posts error with the API error.
            locationRepository.checkForceUpdate(req).use({ response ->
                checkForceUpdateResult.postValue(Resource.success(response.response))
            }, { apiError ->
                checkForceUpdateResult.postValue(Resource.error(apiError))
            })
        }
    }

    fun getUser(): User? = sharedPreferences.getUser()

    fun saveUser(user: User) = sharedPreferences.setUser(user)

    /**
     * A null token is passed straight through to the helper.
     */
    fun saveSysAccessToken(sysAccessToken: String?) = sharedPreferences.setSysAccessToken(sysAccessToken)

    /**
     * Clearing writes null through setToken rather than removing the key here.
     */
    fun clearToken() = sharedPreferences.setToken(null)

    fun getDeviceId() = sharedPreferences.getDeviceId()

    /**
     * No id value is passed in; the helper receives a Context instead.
     */
    fun setDeviceId(context: Context) = sharedPreferences.setDeviceId(context)
}
