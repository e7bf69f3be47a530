/*
 * Sends a bill-registration request through the users repository and reports its progress on
 * registerBillResult for the screen to observe. Each registerBill call posts a loading state first
 * and then either a success or an error state, depending on which callback the repository result
 * invokes.
 */
package com.torlarel.wallet.ui.payments.billing.register

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.bills.register.RegisterBillRequest
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class RegisterBillViewModel @Inject constructor(private val usersRepository: UsersRepository, private val sharedPreferences: SharedPreferences) : BaseViewModel() {

    // Read from preferences on every access so a changed login is picked up
    private val userToken: String
        get() = sharedPreferences.getUser()?.customerToken ?: ""

    val registerBillResult = SingleLiveEvent<Resource<Unit>>()

    fun registerBill(registerBillRequest: RegisterBillRequest) {
        viewModelScope.launch {
            // Loading is posted before the request so observers see progress until the success or
            // error value replaces it.
            registerBillResult.postValue(Resource.loading())

            usersRepository.registerBill(userToken, registerBillRequest).use(
                onSuccess = {
                    registerBillResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    registerBillResult.postValue(Resource.error(it))
                }
            )
        }
    }
}
