/*
 * Lets the user type a new phone number and keeps the next button enabled only while
 * isValidPhoneNumber accepts it. Tapping the button asks the view model to send an OTP, passing
 * the user token, the typed number and a request built from the confirmation token that arrived as
 * a navigation argument. The observer registered in initObservers handles the result. On success
 * it sends two events and, if the response carries a new confirmation token, moves to the OTP
 * screen with the number and that token.
 */
package com.torlarel.wallet.ui.other.phone.enter

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.NewGsmSendOtpRequest
import com.torlarel.wallet.data.network.response.users.NewGsmSendOtpResponse
import com.torlarel.wallet.databinding.FragmentChangePhoneEnterBinding
import com.torlarel.wallet.utils.extensions.isValidPhoneNumber
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePhoneEnterFragment : Hilt_ChangePhoneEnterFragment(R.layout.fragment_change_phone_enter) {

    private val binding by viewBinding(FragmentChangePhoneEnterBinding::bind)
    private val enterViewModel: ChangePhoneEnterViewModel by viewModels()
    override val fragmentConfiguration = FragmentConfiguration()

    private val args: ChangePhoneEnterFragmentArgs by navArgs()
    /**
     * This getter reads through args on every access and stores nothing itself; navArgs resolves
     * the bundle lazily on first use.
     */
    private val confirmationToken get() = args.confirmationToken

    override fun initUi() {
        // Validation runs on each text change, so the button switches between enabled and disabled
        // as the number becomes valid or invalid.
        binding.phoneNumberEditText.onTextChanged = ::onPhoneTextChanged
        binding.nextButton.setOnClickListener {
            sendNewOtp()
        }
    }

    override fun initObservers() {
        // Using viewLifecycleOwner ties the subscription to the view, so results are not delivered
        // after the view is destroyed.
        enterViewModel.sendNewOtpResult.observe(viewLifecycleOwner, sendNewOtpObserver)
    }

    private fun onPhoneTextChanged(phone: String) {
        updateButtonStatus(phone.isValidPhoneNumber())
    }

    private fun updateButtonStatus(isEnabled: Boolean) {
        binding.nextButton.isEnabled = isEnabled
    }

    private fun sendNewOtp() {
        // The number is read from the field at click time, not taken from the last text-change
        // callback.
        val phone = binding.phoneNumberEditText.phoneNumber
        val request = NewGsmSendOtpRequest(confirmationToken)
        enterViewModel.sendNewGsmOtp(enterViewModel.getUserToken(), phone, request)
    }

    private val sendNewOtpObserver: Observer<Resource<NewGsmSendOtpResponse>> = Observer { result ->
        result.use(::onSendNewOtpSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    fun onSendNewOtpSuccess(response: NewGsmSendOtpResponse) {
        // Only the first event carries a bundle, whose type entry marks this OTP as being for a
        // new number.
        val bundle = Bundle().apply { putString(EventTypes.TYPE.key, EventTypes.GSMYENI.key) }
        sendEvent(Events.OTP_SEND.key, Events.OTP_SEND.definition, bundle)
        sendEvent(Events.GSMGNC_OTP2_SUCC.key, Events.GSMGNC_OTP2_SUCC.definition)
        // A response without a confirmation token still sends both events, but the screen stays
        // where it is and shows nothing.
        response.confirmationToken?.let {
            navToChangePhoneOtpAfterFragment(it)
        }
    }

    private fun navToChangePhoneOtpAfterFragment(newConfirmationToken: String) {
        // The field is read again here, so any edit made while the request was pending changes the
        // number passed on.
        val phone = binding.phoneNumberEditText.phoneNumber
        nav(ChangePhoneEnterFragmentDirections.actionChangePhoneEnterFragmentToChangePhoneOtpAfterFragment(phone, newConfirmationToken))
    }
}
