/*
 * Base screen for typing a password: subclasses supply the binding and view model, and only a
 * full-length entry that passes isValidPassword reaches onValidPasswordEntered. Screen capture is
 * blocked from onResume to onPause. Each pause undoes what the visit left behind: capture is
 * allowed again, a shown password is masked, the field is cleared and progress is hidden.
 */
package com.torlarel.wallet.ui.auth.base.password

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.databinding.FragmentBasePasswordBinding
import com.torlarel.wallet.utils.extensions.disableScreenCapture
import com.torlarel.wallet.utils.extensions.enableScreenCapture
import com.torlarel.wallet.utils.extensions.isValidPassword
import com.torlarel.wallet.utils.extensions.lifecycleActivity

abstract class BasePasswordFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    abstract val binding: FragmentBasePasswordBinding
    abstract val passwordViewModel: BasePasswordViewModel
    /**
     * Must stay in step with the field, because togglePasswordVisibility only flips its current
     * mode and starts out masked.
     */
    private var passwordState = PasswordState.HIDDEN
    private val toolbarConfiguration: ToolbarConfiguration =
        ToolbarConfiguration(startIconClick = this::navBack)
    override val fragmentConfiguration =
        FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    override fun onResume() {
        super.onResume()
        // Block screen capture while the password screen is visible.
        lifecycleActivity.disableScreenCapture()
        binding.passwordEditText.showKeyboard()
    }

    override fun onPause() {
        super.onPause()
        lifecycleActivity.enableScreenCapture()
        // Going through the toggle keeps the label, icon and field agreeing, so the next resume
        // starts masked.
        if (passwordState == PasswordState.VISIBLE) {
            onPasswordToggleClicked()
        }
        // Clearing here means no typed characters survive a pause.
        binding.passwordEditText.text = ""
        hideProgress()
    }

    override fun initUi() {
        with(binding) {
            forgotPasswordButton.setOnClickListener { onForgotPasswordClicked() }
            passwordToggleButton.setOnClickListener { onPasswordToggleClicked() }
            passwordEditText.onTextChanged = this@BasePasswordFragment::onPasswordTextChanged
        }
    }

    open fun onForgotPasswordClicked() {}

    private fun onPasswordToggleClicked() {
        passwordState = if (passwordState == PasswordState.HIDDEN) {
            PasswordState.VISIBLE
        } else{
            PasswordState.HIDDEN
        }
        with(binding.passwordToggleButton) {
            setText(passwordState.textResId)
            setIconResource(passwordState.iconResId)
        }
        binding.passwordEditText.togglePasswordVisibility()
    }

    private fun onPasswordTextChanged(password: String) {
        // Nothing happens until the length reaches digitCount; with a digitCount of 6, five
        // characters do nothing and the sixth triggers the check.
        if (password.length == binding.passwordEditText.digitCount) {
            if (password.isValidPassword()) {
                onValidPasswordEntered()
            } else {
                showMessage(getString(R.string.password_validation_error))
                // A failed entry is wiped so the user can retype from the start.
                binding.passwordEditText.text = ""
            }
        }
    }

    abstract fun onValidPasswordEntered()

    /**
     * Each state holds the label and icon for switching to the other state, so HIDDEN offers
     * show_password with the open eye.
     */
    enum class PasswordState(@StringRes val textResId: Int, @DrawableRes val iconResId: Int) {
        HIDDEN(R.string.show_password, R.drawable.ic_eye_open),
        VISIBLE(R.string.hide_password, R.drawable.ic_eye_closed)
    }
}
