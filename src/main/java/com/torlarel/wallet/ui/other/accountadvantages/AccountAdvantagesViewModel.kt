/*
 * Loads the user's limits for the account advantages screen and posts the outcome to
 * userLimitsResult: first a loading state, then either success with the response or an error.
 */
package com.torlarel.wallet.ui.other.accountadvantages

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.UserLimitsResponse
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountAdvantagesViewModel @Inject constructor(internal val usersRepository: UsersRepository) : BaseViewModel() {

    val userLimitsResult = SingleLiveEvent<Resource<UserLimitsResponse>>()

    fun getUserLimits() {
        viewModelScope.launch {
            userLimitsResult.postValue(Resource.loading())
            // The first lambda wraps the result's response in a success state; the second wraps
            // the failure it receives in an error state.
            usersRepository.getUserLimits().use(
                { userLimitsResult.postValue(Resource.success(it.response)) },
                { userLimitsResult.postValue(Resource.error(it)) })
        }
    }
}
