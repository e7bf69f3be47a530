/*
 * Sends an account-rename request through the users repository and reports its progress to
 * observers through a single-shot live event. The caller reads the token with getUserToken and
 * passes it to changeAccountName, which emits a loading state, then success or error.
 */
package com.torlarel.wallet.ui.accounts.details.changename

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.ChangeAccountNameRequest
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangeAccountNameViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val changeNameResult: SingleLiveEvent<Resource<Unit>> = SingleLiveEvent()

    fun changeAccountName(userToken: String, req: ChangeAccountNameRequest) {
        viewModelScope.launch {
            // Loading is posted before the repository call, so observers see it first; postValue
            // hands the value to the main thread from the coroutine.
            changeNameResult.postValue(Resource.loading())
            // The first lambda wraps the response's payload as success; the second wraps the API
            // error.
            usersRepository.changeAccountName(userToken, req)
                .use({ response ->
                    changeNameResult.postValue(Resource.success(response.response))
                }, { apiError ->
                    changeNameResult.postValue(Resource.error(apiError))
                })
        }
    }

    fun getUserToken(): String {
        // Yields an empty string when no user is stored or its token is null.
        return sharedPreferences.getUser()?.customerToken ?: ""
    }

}
