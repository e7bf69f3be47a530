/*
 * Runs a bill query through the repository for the subscription-number screen and reports its
 * progress to observers through queryBillsResult.
 */
package com.torlarel.wallet.ui.payments.billing.subscriptionno

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.bills.query.QueryBillsRequest
import com.torlarel.wallet.data.network.response.bills.querybills.QueryBillsResponse
import com.torlarel.wallet.data.repository.EPinRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class CorporationSubscriptionNoViewModel @Inject constructor(
    private val ePinRepository: EPinRepository
) : BaseViewModel(){

    val queryBillsResult = SingleLiveEvent<Resource<QueryBillsResponse>>()

    fun queryBills(queryBillsRequest: QueryBillsRequest) {
        // Each call starts its own coroutine in viewModelScope, so the work stops when the
        // ViewModel is cleared. Overlapping calls each post their own values.
        viewModelScope.launch {
            // Loading is posted before the repository call. Success later carries only the
            // response field of the returned value, and error carries the failure passed to
            // onFailure.
            queryBillsResult.postValue(Resource.loading())
            ePinRepository.queryBills(queryBillsRequest).use(
                onSuccess = { queryBillsResult.postValue(Resource.success(it.response)) },
                onFailure = { queryBillsResult.postValue(Resource.error(it)) }
            )
        }
    }
}
