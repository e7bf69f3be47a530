/*
 * Runs the two card-provisioning requests for the QR scanner screen and exposes their progress.
 * Each request method launches a coroutine in viewModelScope and first posts loading. It then
 * posts success or error through the repository result's use callbacks. Each request posts to its
 * own SingleLiveEvent, so an observer of one never receives the other's states. getUserId reads
 * the stored user from SharedPreferences.
 */
package com.torlarel.wallet.ui.multinet.scanner

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.ConfirmProvisionRequest
import com.torlarel.wallet.data.network.request.cards.GetProvisionInformationRequest
import com.torlarel.wallet.data.network.response.cards.GetProvisionInformationResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.CardsRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class MultinetQrScannerViewModel @Inject constructor(
    internal val cardsRepository: CardsRepository,
    private val sharedPreferences: SharedPreferences,
) : BaseViewModel() {

    val getProvisionInformationResult =
        SingleLiveEvent<Resource<GetProvisionInformationResponse>>()

    /**
     * A repeat call launches a second coroutine without cancelling the first, and both post to the
     * same event, so results can arrive in either order.
     */
    fun getProvisionInformation(
        getProvisionInformationRequest: GetProvisionInformationRequest,
    ) {
        viewModelScope.launch {
            // postValue hands the value to the main thread, and a later post made before it is
            // delivered replaces it, so a fast response can mean observers never see the loading
            // state.
            getProvisionInformationResult.postValue(Resource.loading())
            cardsRepository.getProvisionInformation(getProvisionInformationRequest)
                .use(
                    onSuccess = {
                        getProvisionInformationResult
                            .postValue(Resource.success(it.response))
                    },
                    onFailure = {
                        getProvisionInformationResult
                            .postValue(Resource.error(it))
                    },
                )
        }
    }


    val confirmProvisionResult =
        SingleLiveEvent<Resource<Unit>>()

    fun confirmProvision(
        confirmProvisionRequest: ConfirmProvisionRequest,
    ) {
        viewModelScope.launch {
            confirmProvisionResult.postValue(Resource.loading())
            // The success payload is it.response, typed Unit here, so observers learn only that
            // the confirmation succeeded.
            cardsRepository.confirmProvision(confirmProvisionRequest)
                .use(
                    onSuccess = {
                        confirmProvisionResult
                            .postValue(Resource.success(it.response))
                    },
                    onFailure = {
                        confirmProvisionResult
                            .postValue(Resource.error(it))
                    },
                )
        }
    }

    /**
     * Returns an empty string when no user is stored or the user has no id; otherwise it returns
     * the id's text form, for example 42 becomes "42".
     */
    fun getUserId(): String {
        return sharedPreferences.getUser()?.id?.toString().orEmpty()
    }

}
