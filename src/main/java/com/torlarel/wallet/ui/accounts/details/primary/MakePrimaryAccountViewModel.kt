/*
 * Asks the repository to make an account the user's primary one and reports the outcome to
 * observers as a single-delivery event. makeMainAccount runs in viewModelScope, posts loading
 * first, then success or error.
 */
package com.torlarel.wallet.ui.accounts.details.primary

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class MakePrimaryAccountViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val makePrimaryAccountResult = SingleLiveEvent<Resource<Unit>>()

    /**
     * Read from shared preferences on every access, so it reflects the stored user at that moment;
     * it is empty when no user or token is stored.
     */
    val userToken: String
        get() {
            val user = sharedPreferences.getUser()
            return user?.customerToken ?: ""
        }

    fun makeMainAccount(userToken: String, accountNumber: String) {
        viewModelScope.launch {
            makePrimaryAccountResult.postValue(Resource.loading())
            val result = usersRepository.makeMainAccount(userToken, accountNumber)
            // The first callback wraps the response payload as success; the second wraps the
            // failure as error.
            result.use(
                {
                    makePrimaryAccountResult.postValue(Resource.success(it.response))
                },
                {
                    makePrimaryAccountResult.postValue(Resource.error(it))
                }
            )
        }
    }
}
