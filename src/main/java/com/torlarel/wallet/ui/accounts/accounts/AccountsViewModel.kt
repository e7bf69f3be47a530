/*
 * Backs the accounts screen by running user, transaction, agreement and campaign requests and
 * exposing cached user data from SharedPreferences. Each request method launches in
 * viewModelScope, posts a loading Resource first, then posts success or error to its own LiveData
 * through the repository result's use callbacks. The fetched user is also written to
 * SharedPreferences, which the getter and setter methods below read and update through the getUser
 * and setUser extensions.
 */
package com.torlarel.wallet.ui.accounts.accounts

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.GetTransactionRequest
import com.torlarel.wallet.data.network.response.account.Transaction
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.network.response.users.campaigns.CampaignsResponseModel
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.data.repository.LocationRepository
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountsViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val locationRepository: LocationRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val getTransactionsResult = SingleLiveEvent<Resource<List<Transaction>>>()
    val checkUserAgreementResult = SingleLiveEvent<Resource<Unit>>()
    /**
     * Unlike the other three results this is a plain MutableLiveData, so a newly attached observer
     * still receives the last posted campaign Resource.
     */
    val campaignsResult = MutableLiveData<Resource<CampaignsResponseModel>>()
    val getUserResult = SingleLiveEvent<Resource<GetUserResponse>>()

    fun getUser(userToken: String){
        viewModelScope.launch {
            getUserResult.postValue(Resource.loading())
            // The user is saved to preferences before success is posted, so an observer reacting
            // to success can already read the new data through getUser(). A null response skips
            // the save but still posts a success holding null.
            usersRepository.getUser(userToken).use(
                onSuccess = {
                    it.response?.saveUserToPref(sharedPreferences)
                    getUserResult.postValue(Resource.success(it.response))},
                onFailure = { getUserResult.postValue(Resource.error(it)) }
            )
        }
    }

    fun getTransactionsByLimit(userToken: String, accountNumber: String, limit: Int) {
        // The limit travels as resultLimit in the request body, not as a parameter of the
        // repository call.
        val request = GetTransactionRequest(resultLimit = limit)
        viewModelScope.launch {
            getTransactionsResult.postValue(Resource.loading())
            // A missing response or missing transactionList becomes an empty list, so success
            // never carries a null list.
            usersRepository.getTransactionsByLimit(userToken, accountNumber, request).use(
                onSuccess = { getTransactionsResult.postValue(Resource.success(it.response?.transactionList ?: listOf())) },
                onFailure = { getTransactionsResult.postValue(Resource.error(it)) }
            )
        }
    }

    fun checkUserAgreement(userToken: String){
        viewModelScope.launch {
            checkUserAgreementResult.postValue(Resource.loading())
            usersRepository.checkUserAgreement(userToken).use(
                onSuccess = { checkUserAgreementResult.postValue(Resource.success(it.response)) },
                onFailure = { checkUserAgreementResult.postValue(Resource.error(it)) }
            )
        }
    }

    fun getCampaigns(isTeaser: Boolean) {
        viewModelScope.launch {
            campaignsResult.postValue(Resource.loading())
            locationRepository.getCampaigns(isTeaser).use(
                onSuccess = { campaignsResult.postValue(Resource.success(it.response)) },
                onFailure = { campaignsResult.postValue(Resource.error(it)) }
            )
        }
    }

    /**
     * Returns false when no user is stored in preferences.
     */
    fun getKvkkStatus() = sharedPreferences.getUser()?.kvkkChecked ?: false

    fun getUser() = sharedPreferences.getUser()
    fun setUser(user:User) = sharedPreferences.setUser(user)
    /**
     * Returns an empty string when no user is stored.
     */
    fun getUserToken() = sharedPreferences.getUser()?.customerToken ?: ""

    fun getLastIndexOfAccountNumber() = sharedPreferences.getUser()?.lastIndexOfAccountNumber ?: ""

    /**
     * Read-modify-write on the stored user: nothing is saved when no user exists. A null selection
     * is stored as "", so a later getLastIndexOfAccountNumber() returns "" either way.
     */
    fun setAccountNumberForIndex(selectedAccountNumber: String?) {
        sharedPreferences.getUser()?.let {
            it.lastIndexOfAccountNumber = selectedAccountNumber ?: ""
            sharedPreferences.setUser(it)
        }
    }
}
