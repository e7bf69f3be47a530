/*
 * Loads the bill catalogue, the user's registered bills and bill-query results, and posts each
 * outcome to its own observable holder. Each public method launches a coroutine in viewModelScope,
 * posts a loading state, calls a repository and posts either the success payload's response or the
 * error through the result's use callbacks. The registered-bills request also reads the stored
 * user's customer token from shared preferences.
 */
package com.torlarel.wallet.ui.payments.main

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.bills.query.QueryBillsRequest
import com.torlarel.wallet.data.network.response.ListResponse
import com.torlarel.wallet.data.network.response.bills.bills.BillsResponse
import com.torlarel.wallet.data.network.response.bills.querybills.QueryBillsResponse
import com.torlarel.wallet.data.network.response.bills.registered.RegisteredBillsResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.EPinRepository
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The repositories and preferences are injected; sharedPreferences is read only in getUserToken.
 */
class PaymentsViewModel @Inject constructor(private val ePinRepository: EPinRepository, private val usersRepository: UsersRepository, private val sharedPreferences: SharedPreferences) : BaseViewModel() {

    /**
     * Each request type has its own holder, so observers of one request never receive another
     * request's states.
     */
    val billsResult: SingleLiveEvent<Resource<BillsResponse>> =
        SingleLiveEvent<Resource<BillsResponse>>()
    val registeredBillsResult: SingleLiveEvent<Resource<ListResponse<RegisteredBillsResponse>>> =
        SingleLiveEvent<Resource<ListResponse<RegisteredBillsResponse>>>()
    val queryBillsResult: SingleLiveEvent<Resource<QueryBillsResponse>> =
        SingleLiveEvent<Resource<QueryBillsResponse>>()

    fun getBills() {
        viewModelScope.launch {
            // Loading is posted before the repository call so observers can show progress while
            // the request runs.
            billsResult.postValue(Resource.loading())
            val result = ePinRepository.getBills()
            result.use(onSuccess = {
                billsResult.postValue(Resource.success(it.response))
            }, onFailure = {
                billsResult.postValue(Resource.error(it))
            })
        }
    }

    fun getRegisteredBills() {
        viewModelScope.launch {
            registeredBillsResult.postValue(Resource.loading())
            // The token is read each time this is called, so a user saved after the view model was
            // created is still picked up.
            val result = usersRepository.getRegisteredBills(getUserToken())
            result.use(onSuccess = {
                registeredBillsResult.postValue(Resource.success(it.response))
            }, onFailure = {
                registeredBillsResult.postValue(Resource.error(it))
            })
        }
    }

    fun queryBills(queryBillsRequest: QueryBillsRequest) {
        viewModelScope.launch {
            queryBillsResult.postValue(Resource.loading())
            val result = ePinRepository.queryBills(queryBillsRequest)
            result.use(onSuccess = {
                queryBillsResult.postValue(Resource.success(it.response))
            }, onFailure = {
                queryBillsResult.postValue(Resource.error(it))
            })
        }
    }

    fun getUserToken() : String {
        // A missing user or a null customerToken both fall back to an empty string, so callers
        // never receive null.
        return sharedPreferences.getUser()?.customerToken ?: ""
    }
}
