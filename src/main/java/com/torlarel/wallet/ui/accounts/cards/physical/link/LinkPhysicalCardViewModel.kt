/*
 * Runs three user-account network calls: linking a physical card, loading accounts and loading the
 * user. Each call runs in viewModelScope and posts loading, then success or error, to its own
 * SingleLiveEvent. All three take the customer token from the user stored in SharedPreferences,
 * and without one they do nothing. getUser also passes the fetched user and the same preferences
 * to saveUserToPref.
 */
package com.torlarel.wallet.ui.accounts.cards.physical.link

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.LinkPhysicalCardRequest
import com.torlarel.wallet.data.network.response.users.GetAccountsResponse
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.network.response.users.LinkPhysicalCardResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class LinkPhysicalCardViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val getUserResult = SingleLiveEvent<Resource<GetUserResponse>>()
    val linkPhysicalCardResult = SingleLiveEvent<Resource<LinkPhysicalCardResponse>>()
    /**
     * Unlike the two results above, this is a var, so assigning it a new event detaches observers
     * already attached to the old one.
     */
    var getAccountsResult = SingleLiveEvent<Resource<GetAccountsResponse>>()

    fun linkPhysicalCard(
        linkPhysicalCardRequest: LinkPhysicalCardRequest,
        accountNumber: String
    ) {
        // With no stored user or token nothing is launched, so linkPhysicalCardResult gets not
        // even a loading state and observers see no change.
        getUserToken()?.let { userToken ->
            viewModelScope.launch {
                // Loading is posted before the request starts, so observers can show progress
                // until success or error replaces it.
                linkPhysicalCardResult.postValue(Resource.loading())
                usersRepository.linkPhysicalCard(
                    linkPhysicalCardRequest,
                    userToken,
                    accountNumber
                ).use(
                    onSuccess = {
                        linkPhysicalCardResult.postValue(Resource.success(it.response))
                    },
                    onFailure = {
                        linkPhysicalCardResult.postValue(Resource.error(it))
                    }
                )
            }
        }
    }

    fun getAccounts() {
        getUserToken()?.let { userToken ->
            viewModelScope.launch {
                getAccountsResult.postValue(Resource.loading())
                usersRepository.getAccounts(
                    userToken
                ).use(
                    onSuccess = {
                        getAccountsResult.postValue(Resource.success(it.response))
                    },
                    onFailure = {
                        getAccountsResult.postValue(Resource.error(it))
                    }
                )
            }
        }
    }

    fun getUser() {
        getUserToken()?.let { userToken ->
            viewModelScope.launch {
                getUserResult.postValue(Resource.loading())
                usersRepository.getUser(
                    userToken
                ).use(
                    onSuccess = {
                        it.response?.saveUserToPref(sharedPreferences)
                        getUserResult.postValue(Resource.success(it.response))
                    },
                    onFailure = {
                        getUserResult.postValue(Resource.error(it))
                    }
                )
            }
        }
    }

    private fun getUserToken(): String? {
        // The token is read again on every call, so later calls pick up whatever user was stored
        // most recently.
        return sharedPreferences.getUser()?.customerToken
    }
}
