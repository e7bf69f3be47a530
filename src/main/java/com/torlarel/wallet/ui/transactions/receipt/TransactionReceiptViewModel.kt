/*
 * Fetches a receipt by reference number and publishes each stage through receiptResult, a
 * SingleLiveEvent of Resource values.
 */
package com.torlarel.wallet.ui.transactions.receipt

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.repository.CardsRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransactionReceiptViewModel @Inject constructor(
    private val cardsRepository: CardsRepository
) : BaseViewModel() {

    val receiptResult = SingleLiveEvent<Resource<String>>()

    fun getReceipt(referenceNo: String) {
        viewModelScope.launch {
            // Loading is posted before the repository call, and the result is posted by one of the
            // two handlers given to use.
            receiptResult.postValue(Resource.loading())
            // On success a null response or null encodedData becomes an empty string, so
            // Resource.success is never given null.
            cardsRepository.getReceipt(referenceNo).use(
                { apiResponse ->
                    receiptResult.postValue(Resource.success(apiResponse.response?.encodedData.orEmpty()))
                },
                {
                    receiptResult.postValue(Resource.error(it))
                }
            )
        }
    }
}
