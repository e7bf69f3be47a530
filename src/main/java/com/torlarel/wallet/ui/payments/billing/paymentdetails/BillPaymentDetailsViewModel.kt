/*
 * Runs a bill payment through EPinRepository and reports loading, then the outcome, on a
 * SingleLiveEvent that the screen observes. It also reads the stored customer token for the
 * caller.
 */
package com.torlarel.wallet.ui.payments.billing.paymentdetails

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.bills.payment.BillPaymentRequest
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.EPinRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class BillPaymentDetailsViewModel @Inject constructor(
    private val ePinRepository: EPinRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    val paymentBillResult = SingleLiveEvent<Resource<Unit>>()

    fun payBill(transactionId: String, billPaymentRequest: BillPaymentRequest) {
        // Because the work runs in viewModelScope, it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Loading is posted before the suspending repository call, so observers see it first.
            paymentBillResult.postValue(Resource.loading())
            val resource =
                ePinRepository.payBill(transactionId, billPaymentRequest)
            resource.use({
                paymentBillResult.postValue(Resource.success(it.response))
            }, {
                paymentBillResult.postValue(Resource.error(it))
            })
        }
    }

    fun getUserToken(): String {
        // Falls back to an empty string when getUser returns no user.
        return sharedPreferences.getUser()?.customerToken ?: ""
    }
}
