/*
 * Creates a pre-transfer to an external recipient identified by a plain CreatePreTransferRequest
 * and a card token. The outcome is published on createPreTransferResult as Resource values for the
 * screen to observe.
 */
package com.torlarel.wallet.ui.transfers.create.external.viaininalnumber

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.CreatePreTransferRequest
import com.torlarel.wallet.data.network.response.cards.CreatePreTransferResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.CardsRepository
import com.torlarel.wallet.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class ExternalTransferViaTorlarelNumberViewModel @Inject constructor(
    private val cardsRepository: CardsRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val createPreTransferResult = SingleLiveEvent<Resource<CreatePreTransferResponse>>()

    /**
     * Launched in viewModelScope, so the work is cancelled with the ViewModel and posts nothing
     * afterwards.
     */
    fun createTransfer(body: CreatePreTransferRequest, cardToken: String) {
        viewModelScope.launch {

            createPreTransferResult.postValue(Resource.loading())

            // The first lambda handles a successful reply and the second handles a failure, and
            // each posts its own Resource state.
            cardsRepository.createPreTransfer(body, cardToken).use(
                { response -> createPreTransferResult.postValue(Resource.success(response.response)) },
                { error -> createPreTransferResult.postValue(Resource.error(error)) }
            )
        }
    }

    fun getUser() = sharedPreferences.getUser()
}
