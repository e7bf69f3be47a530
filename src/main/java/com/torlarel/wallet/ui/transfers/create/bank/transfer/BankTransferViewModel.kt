/*
 * Runs two bank-transfer requests: creating a pre-transfer and checking an IBAN. Each call
 * launches a coroutine in viewModelScope, posts loading, then posts the response payload as
 * success or the failure as error to its own live event.
 */
package com.torlarel.wallet.ui.transfers.create.bank.transfer

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.banktransfer.PreBankTransferRequest
import com.torlarel.wallet.data.network.response.banktransfer.CheckIbanResponse
import com.torlarel.wallet.data.network.response.banktransfer.PreBankTransferResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.BankTransferRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class BankTransferViewModel @Inject constructor(
    private val bankTransferRepository: BankTransferRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    val createPreTransferResult = SingleLiveEvent<Resource<PreBankTransferResponse>>()
    val checkIbanResult = SingleLiveEvent<Resource<CheckIbanResponse>>()

    /**
     * Read from preferences on every access, so it follows the stored user; empty when no user is
     * stored or it has no token.
     */
    val userToken: String
        get() {
            val user = sharedPreferences.getUser()
            return user?.customerToken.orEmpty()
        }

    fun createPreTransfer(body: PreBankTransferRequest) {
        viewModelScope.launch {
            // Loading is posted before the request so observers can show progress while it runs.
            createPreTransferResult.postValue(Resource.loading())
            bankTransferRepository.createPreBankTransfer(body)
                .use(
                    {
                        createPreTransferResult.postValue(Resource.success(it.response))
                    },
                    {
                        createPreTransferResult.postValue(Resource.error(it))
                    })
        }
    }

    /**
     * Earlier calls are not cancelled; two quick calls each post their own loading and result, in
     * whatever order they finish.
     */
    fun checkIban(iban: String) {
        viewModelScope.launch {
            checkIbanResult.postValue(Resource.loading())
            bankTransferRepository.checkIban(iban)
                .use(
                    {
                        checkIbanResult.postValue(Resource.success(it.response))
                    },
                    {
                        checkIbanResult.postValue(Resource.error(it))
                    })
        }
    }
}
