/*
 * Keeps the signed-in customer's accounts in memory and answers lookups on that list by currency,
 * favorite flag, account number or card token. getAccounts reads the customer token from shared
 * preferences and posts loading, then success or error, to getAccountsResult. On success it
 * replaces the list and stores the returned access token; on failure it empties the list. User
 * details such as the rating-dialog flag are read from and written back to shared preferences.
 * clear resets the list, the selection and the result holder.
 */
package com.torlarel.wallet.ui.main

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.data.network.response.users.Card
import com.torlarel.wallet.data.network.response.users.Currency
import com.torlarel.wallet.data.network.response.users.GetAccountsResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setToken
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import com.torlarel.wallet.utils.extensions.clearThenAddAll

import javax.inject.Inject

import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(private val usersRepository: UsersRepository, private val sharedPreferences: SharedPreferences) : BaseViewModel() {

    var getAccountsResult: MutableLiveData<Resource<GetAccountsResponse>> = MutableLiveData()
    val accounts: MutableList<Account> = mutableListOf()
    /**
     * The list is still empty when this initializer runs, so the selection always starts as null.
     */
    var selectedAccount: Account? = accounts.firstOrNull()
    val checkDeeplink: SingleLiveEvent<Resource<Unit>> = SingleLiveEvent()

    var isCheckedAgreementInAccount = false
    var isCheckedOtherBadge = false
    var isStartedTutorial = false

    companion object {
        private const val ACCOUNT_QUOTA = 7
        private const val TRY_ACCOUNT_QUOTA = 5
    }

    /**
     * Counts only TRY accounts against the limit of five: with five TRY and one USD account this
     * returns true, while isAccountQuotaFull returns false until the total reaches seven.
     */
    fun isTryAccountQuotaFull(): Boolean {
        val tryAccounts = accounts.filter {
            it.currency == Currency.TRY
        }
        return tryAccounts.size >= TRY_ACCOUNT_QUOTA
    }

    fun isAccountQuotaFull(): Boolean {
        return accounts.size >= ACCOUNT_QUOTA
    }

    fun getPrimaryAccount(): Account? {
        return accounts.find { it.isFavorite == true }
    }

    val tryAccounts: List<Account>
        get() = accounts.filter {
            it.currency == Currency.TRY
        }

    fun getTryAccount(): Account? {
        return accounts.find {
            it.currency == Currency.TRY
        }
    }

    fun getPrimaryOrTryAccount(): Account? {
        return getPrimaryAccount() ?: getTryAccount()
    }

    fun getUsdAccount(): Account? {
        return accounts.find { it.currency == Currency.USD }
    }

    fun getEurAccount(): Account? {
        return accounts.find {
            it.currency == Currency.EUR
        }
    }

    fun getUser(): User? {
        return sharedPreferences.getUser()
    }

    fun saveUser(user: User) {
        sharedPreferences.setUser(user)
    }

    /**
     * Favorites come first; otherwise the sort is stable, so the incoming order is kept. A null
     * list gives an empty list.
     */
    fun sortAccountsByFavorite(list: List<Account>?): List<Account> {
        val accounts = list?.sortedByDescending { it.isFavorite }
        return accounts ?: emptyList()
    }

    fun getAccountByNumber(accountNumber: String): Account? {
        return accounts.find {
            it.accountNumber == accountNumber
        }
    }

    /**
     * The inner return exits the whole function with the first matching card, and accounts with no
     * card list are skipped. If nothing matches, forEach yields Unit and the trailing let turns
     * that into null.
     */
    fun getCardByToken(cardToken: String): Card? {
        return accounts.forEach { account ->
            account.cardListResponse?.find {
                it.cardToken == cardToken
            }?.let {
                return it
            }
        }.let { null }
    }

    fun getAccounts() {
        // Without a stored user or customer token this returns before posting anything, so
        // observers never see a loading state.
        val token = getUserToken() ?: return

        viewModelScope.launch {
            getAccountsResult.postValue(Resource.loading())
            val result = usersRepository.getAccounts(token)


            result.use(
                onSuccess = {
                    accounts.clearThenAddAll(it.response?.activeAccounts.orEmpty())
                    setAccessToken(it.response?.accessToken)
                    getAccountsResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    accounts.clear()
                    getAccountsResult.postValue(Resource.error(it))
                }
            )
        }
    }

    private fun getUserToken() = sharedPreferences.getUser()?.customerToken

    private fun setAccessToken(accessToken: String?) {
        accessToken?.let { sharedPreferences.setToken(it) }
    }

    fun isRatingDialogShowedBefore() = sharedPreferences.getUser()?.isRatingDialogShowedBefore ?: false

    /**
     * Does nothing when no user is stored.
     */
    fun setRatingDialogShowedBefore(showed: Boolean){
        sharedPreferences.getUser()?.let {
            val user = it
            user.isRatingDialogShowedBefore = showed
            sharedPreferences.setUser(user)
        }
    }

    fun clear() {
        // A new holder is created instead of posting to the old one, so observers of the previous
        // instance get no further results and must observe again.
        getAccountsResult = MutableLiveData()
        accounts.clear()
        selectedAccount = null
    }
}
