/*
 * Deletes one saved credit card for the current user and reports the outcome to the UI.
 * deleteCreditCard starts a coroutine that first posts a loading state to deleteCreditCardsResult,
 * then posts success or error from the repository callbacks. The customer token is read from
 * shared preferences at the moment of the call.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.edit

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class EditCardsBottomSheetViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val deleteCreditCardsResult = SingleLiveEvent<Resource<Unit>>()

    fun deleteCreditCard(foreignCardToken: String) {
        viewModelScope.launch {
            deleteCreditCardsResult.postValue(Resource.loading())
            usersRepository.deleteCreditCard(userToken, foreignCardToken).use(
                onSuccess = { response ->
                    deleteCreditCardsResult.postValue(Resource.success(response.response))
                },
                onFailure = { apiError ->
                    deleteCreditCardsResult.postValue(Resource.error(apiError))
                }
            )
        }
    }

    /**
     * Read from preferences on every access rather than cached, and falls back to an empty string
     * when no user is stored.
     */
    private val userToken: String
        get() = sharedPreferences.getUser()?.customerToken.orEmpty()

}
