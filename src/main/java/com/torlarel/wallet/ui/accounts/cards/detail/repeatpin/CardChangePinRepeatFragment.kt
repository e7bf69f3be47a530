/*
 * Handles the second step of a card PIN change: the user enters the PIN again, and it must match
 * the PIN passed in from the first step. On continue, the PIN and the card token go to the view
 * model. The observed result then either opens the success screen, reports a failure, or shows and
 * hides progress.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.repeatpin

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.UpdateCardPinRequest
import com.torlarel.wallet.databinding.FragmentBasePinBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardChangePinRepeatFragment : Hilt_CardChangePinRepeatFragment(R.layout.fragment_base_pin) {
    private val args by navArgs<CardChangePinRepeatFragmentArgs>()
    override val binding by viewBinding(FragmentBasePinBinding::bind)
    private val pinViewModel: CardChangePinRepeatViewModel by viewModels()

    private val cardToken get() = args.cardToken

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard each time the screen pauses.
        hideKeyboard()
    }

    override fun initUi() {
        super.initUi()
        binding.customHeader.title = getString(R.string.reenter_card_pin)
        binding.customHeader.body = getString(R.string.card_pin_suggestion)
    }

    override fun initObservers() {
        super.initObservers()
        // Tied to viewLifecycleOwner, so results stop arriving once the fragment's view is
        // destroyed.
        pinViewModel.updateCardPinResult.observe(viewLifecycleOwner, updateCardPinObserver)
    }

    override fun onValidPinEntered(pin: String) {
        // Runs again on every valid entry, so the button turns back off if the PIN changes to a
        // mismatch, such as 1243 against 1234.
        binding.continueButton.isEnabled = pin == args.pin
    }

    override fun onContinueButtonClicked(pin: String) {
        // The request holds only the PIN; the card token travels as a separate argument.
        val request = UpdateCardPinRequest(pin)
        pinViewModel.updateCardPin(request, cardToken)
    }

    private val updateCardPinObserver = Observer<Resource<Unit>> {
        it.use(::onUpdateCardPinSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private fun onUpdateCardPinSuccess(unit: Unit) {
        // Logs the KARTSIFRE_SUCC event before navigating, so the event is sent only when the
        // update succeeds.
        sendEvent(Events.KARTSIFRE_SUCC.key, Events.KARTSIFRE_SUCC.definition)
        nav(CardChangePinRepeatFragmentDirections.actionCardChangePinRepeatFragmentToCardPinSuccessFragment())
    }

}
