/*
 * Provides a shared PIN entry screen, where subclasses supply the binding and decide what a
 * confirmed PIN does. Once initUi has run, each text change enables the continue button only for a
 * PIN that passes isValidPin and also passes valid PINs to onValidPinEntered. A continue click
 * hands the current text to the abstract onContinueButtonClicked. pinState tracks masking and is
 * flipped together with the toggle's label, icon and the field's visibility. onResume opens the
 * keyboard on the field, and onPause wipes the entry and hides progress.
 */
package com.torlarel.wallet.ui.accounts.cards.base.pin

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.databinding.FragmentBasePinBinding
import com.torlarel.wallet.utils.extensions.isValidPin

abstract class BasePinFragment(@LayoutRes layoutResId: Int) :
    BaseFragment(layoutResId) {

    /**
     * Each state holds the label and icon for the action the toggle offers from that state, so
     * HIDDEN offers "show" and VISIBLE offers "hide".
     */
    enum class PinState(@StringRes val textResId: Int, @DrawableRes val iconResId: Int) {
        HIDDEN(R.string.show_password, R.drawable.ic_eye_open),
        VISIBLE(R.string.hide_password, R.drawable.ic_eye_closed)
    }

    /**
     * Starts HIDDEN to match a masked field, so the first toggle switches to VISIBLE.
     */
    private var pinState = PinState.HIDDEN

    abstract val binding: FragmentBasePinBinding

    private val toolbarConfiguration = ToolbarConfiguration(
        startIconClick = ::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    override fun onResume() {
        super.onResume()

        binding.pinEditText.showKeyboard()
    }

    override fun onPause() {
        super.onPause()

        // Clearing on pause means a return to the screen starts from an empty PIN rather than a
        // leftover one.
        binding.pinEditText.text = ""

        hideProgress()
    }

    override fun initUi() {
        with(binding) {
            pinToggleButton.setOnClickListener { onPinToggleClicked() }

            pinEditText.onTextChanged = ::onPinTextChanged

            continueButton.setOnClickListener { onContinueButtonClicked() }
        }
    }

    private fun onPinToggleClicked() {
        // The state flips first, so the label, icon and field masking below all follow the new
        // state and stay in step with one another.
        pinState = if (pinState == PinState.HIDDEN) PinState.VISIBLE else PinState.HIDDEN

        binding.pinToggleButton.apply {
            setText(pinState.textResId)
            setIconResource(pinState.iconResId)
        }

        binding.pinEditText.togglePasswordVisibility()
    }

    private fun onPinTextChanged(pin: String) {
        binding.continueButton.isEnabled = pin.isValidPin()

        // A valid PIN both enables continue and notifies subclasses at once, which lets them act
        // on entry without waiting for a tap.
        if (pin.isValidPin()) onValidPinEntered(pin)
    }

    open fun onValidPinEntered(pin: String) {}

    private fun onContinueButtonClicked() {
        // Repeats the enablement check so only text that last passed isValidPin reaches the
        // subclass.
        if (binding.continueButton.isEnabled) {
            onContinueButtonClicked(binding.pinEditText.text.toString())
        }
    }

    abstract fun onContinueButtonClicked(pin: String)

}
