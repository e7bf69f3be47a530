/*
 * Drives a virtual-card linking screen through three operations that share one pattern: launch a
 * coroutine in viewModelScope, post a loading Resource, then post a success or error Resource
 * through the repository result's use callbacks. getUser and linkVirtualCard first read the
 * customer token via getUserToken and skip the request entirely when it is null. getUser also
 * hands the fetched user to saveUserToPref with the same preferences. getVirtualCards needs no
 * token.
 */
package com.torlarel.wallet.ui.accounts.cards.virtual

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.LinkVirtualCardRequest
import com.torlarel.wallet.data.network.response.ListResponse
import com.torlarel.wallet.data.network.response.cards.VirtualCard
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.network.response.users.LinkVirtualCardResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.CardsRepository
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class LinkVirtualCardViewModel @Inject constructor(
        private val usersRepository: UsersRepository,
        private val cardsRepository: CardsRepository,
        private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val getUserResult = SingleLiveEvent<Resource<GetUserResponse?>>()
    fun getUser() {
        val userToken = getUserToken()
        // With no stored token the method returns without posting anything, so observers never get
        // even a loading state.
        userToken?.let { customerToken ->
            viewModelScope.launch {
                getUserResult.postValue(Resource.loading())
                usersRepository.getUser(customerToken).use(
                        { response ->
                            response.response?.saveUserToPref(sharedPreferences)
                            getUserResult.postValue(Resource.success(response.response))
                        },
                        {
                            getUserResult.postValue(Resource.error(it))
                        }
                )
            }
        }
    }

    /**
     * Null here means either no stored user or a user without a customerToken; both token-based
     * calls treat it as a silent skip.
     */
    fun getUserToken(): String? {
        return sharedPreferences.getUser()?.customerToken
    }

    val linkVirtualCardResult = SingleLiveEvent<Resource<LinkVirtualCardResponse>>()
    /**
     * The account number goes straight to the repository with the token and is not checked here.
     */
    fun linkVirtualCard(body: LinkVirtualCardRequest, accountNumber: String) {
        val userToken = getUserToken()
        userToken?.let { customerToken ->
            viewModelScope.launch {
                linkVirtualCardResult.postValue(Resource.loading())
                usersRepository.linkVirtualCard(body, customerToken, accountNumber).use(
                        { response ->
                            linkVirtualCardResult.postValue(Resource.success(response.response))
                        },
                        {
                            linkVirtualCardResult.postValue(Resource.error(it))
                        }
                )
            }
        }
    }

    val getVirtualCardsResult = SingleLiveEvent<Resource<ListResponse<VirtualCard>>>()
    /**
     * Unlike the other two calls, this request never checks for a stored token and always posts
     * loading.
     */
    fun getVirtualCards() {
        viewModelScope.launch {
            getVirtualCardsResult.postValue(Resource.loading())
            cardsRepository.getVirtualCards().use(
                    { response ->
                        getVirtualCardsResult.postValue(Resource.success(response.response))
                    },
                    {
                        getVirtualCardsResult.postValue(Resource.error(it))
                    }
            )
        }
    }

}
