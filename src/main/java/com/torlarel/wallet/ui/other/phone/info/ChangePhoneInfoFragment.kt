/*
 * Shows how many phone-number update rights remain and lets the user start changing the number by
 * requesting an OTP for the current one. On UI setup the fragment asks the view model to check the
 * GSM limit. The observed result fills the body text and enables the approve button, or navigates
 * back on failure. Approving sends an OTP request with the limit check's confirmation token, and a
 * successful response logs events and opens the OTP screen with the returned token.
 */
package com.torlarel.wallet.ui.other.phone.info

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.InformationType
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.CurrentGsmSendOtpRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.users.CheckLimitResponse
import com.torlarel.wallet.data.network.response.users.CurrentGsmSendOtpResponse
import com.torlarel.wallet.databinding.FragmentChangePhoneInfoBinding
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePhoneInfoFragment : Hilt_ChangePhoneInfoFragment(R.layout.fragment_change_phone_info) {
    private val binding by viewBinding(FragmentChangePhoneInfoBinding::bind)
    override val fragmentConfiguration: FragmentConfiguration = FragmentConfiguration()

    /**
     * Scoped to this fragment through viewModels().
     */
    private val infoViewModel: ChangePhoneInfoViewModel by viewModels()

    override fun initUi() {
        binding.cancelButton.setOnClickListener {
            navBack()
        }
        checkLimits()
    }

    override fun initObservers() {
        infoViewModel.checkLimitResult.observe(viewLifecycleOwner, checkLimitObserver)
        infoViewModel.sendCurrentOtpResult.observe(viewLifecycleOwner, sendCurrentOtpObserver)
    }

    private fun checkLimits() {
        val request = infoViewModel.getUserToken()
        infoViewModel.checkLimit(request, InformationType.GSM)
    }

    /**
     * Wraps the token from the limit check in the request body and reads the user token again from
     * the view model.
     */
    private fun sendCurrentOtp(confirmationToken: String) {
        val request = CurrentGsmSendOtpRequest(confirmationToken)
        infoViewModel.sendCurrentGsmOtp(infoViewModel.getUserToken(), request)
    }

    /**
     * Hands each state to use with the success handler, the failure handler and the progress
     * show/hide callbacks.
     */
    private val checkLimitObserver = Observer<Resource<CheckLimitResponse>> { response ->
        response.use(::onCheckLimitSuccess, ::onFailedCheckLimits, ::showProgress, ::hideProgress)
    }

    private fun onCheckLimitSuccess(result: CheckLimitResponse) {
        val remainingRight = getString(R.string.formatted_remaining_update_right, result.limit.toString())
        binding.bodyTextView.text = remainingRight
        // A null limit counts as zero through orZero, so a limit of 0 or null keeps the button
        // disabled even when a token is present.
        binding.approveButton.isEnabled = result.confirmationToken != null && result.limit.orZero() > 0
        // The listener is replaced on every successful check, so a click uses the token from the
        // latest result.
        binding.approveButton.setOnClickListener { onApproveButtonClicked(result.confirmationToken ?: "") }
    }

    private fun onFailedCheckLimits(errorResponse: ApiError) {
        // Runs the base failure handling before leaving, because this screen has nothing to offer
        // without a limit.
        super.onFailed(errorResponse)
        navBack()
    }

    private val sendCurrentOtpObserver = Observer<Resource<CurrentGsmSendOtpResponse>> { response ->
        response.use(::onSendCurrentOtpSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private fun onSendCurrentOtpSuccess(result: CurrentGsmSendOtpResponse) {
        val bundle = Bundle()
        bundle.putString(EventTypes.TYPE.key, EventTypes.GSMMEVCUT.key)
        sendEvent(Events.OTP_SEND.key, Events.OTP_SEND.definition, bundle)
        sendEvent(Events.GSMGNC_OTP1_SUCC.key, Events.GSMGNC_OTP1_SUCC.definition)
        // Both events are logged before this check, so they are sent even when no token comes back
        // and navigation is skipped.
        val confirmationToken = result.confirmationToken ?: return
        nav(
            ChangePhoneInfoFragmentDirections.actionChangePhoneInfoFragmentToChangePhoneOtpBeforeFragment(
                confirmationToken,
            ),
        )
    }

    private fun onApproveButtonClicked(confirmationToken: String) {
        sendCurrentOtp(confirmationToken)
    }
}
