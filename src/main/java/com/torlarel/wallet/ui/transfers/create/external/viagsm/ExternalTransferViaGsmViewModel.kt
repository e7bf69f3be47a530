/*
 * Requests a pre-transfer to an external recipient from a GSM request body and card token, and
 * publishes the outcome as Resource values on createPreTransferResult for the screen to observe.
 * Each call posts loading first, then success or error depending on which callback the repository
 * result invokes.
 */
package com.torlarel.wallet.ui.transfers.create.external.viagsm

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.CreatePreTransferViaGsmRequest
import com.torlarel.wallet.data.network.response.cards.CreatePreTransferResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.CardsRepository
import com.torlarel.wallet.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class ExternalTransferViaGsmViewModel @Inject constructor(
    private val cardsRepository: CardsRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    /**
     * Carries loading, then either success wrapping the inner response field of the reply or error
     * with the failure; postValue lets it be set from the coroutine.
     */
    val createPreTransferResult = SingleLiveEvent<Resource<CreatePreTransferResponse>>()

    fun createTransferViaGsm(
        body: CreatePreTransferViaGsmRequest,
        cardToken: String
    ) {
        viewModelScope.launch {

            // Posted before the request starts so observers can show progress while it runs.
            createPreTransferResult.postValue(Resource.loading())

            cardsRepository.createPreTransferViaGsm(
                body,
                cardToken
            ).use(
                { response -> createPreTransferResult.postValue(Resource.success(response.response)) },
                { error -> createPreTransferResult.postValue(Resource.error(error)) }
            )
        }
    }

    /**
     * Reads the saved user from the injected SharedPreferences through the getUser extension.
     */
    fun getUser() = sharedPreferences.getUser()
}
