/*
 * Prompts for the current password on the shared password-entry layout. When the base class
 * reports a valid entry, the typed text is sent as a navigation argument to the new-password step.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.currentpassword

import androidx.fragment.app.createViewModelLazy
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.FragmentBasePasswordBinding
import com.torlarel.wallet.ui.auth.base.password.BasePasswordViewModel
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordCurrentFragment : Hilt_ChangePasswordCurrentFragment(R.layout.fragment_base_password) {

    override val binding by viewBinding(FragmentBasePasswordBinding::bind)
    /**
     * Scoped to this fragment's own viewModelStore, so the ViewModel lives only as long as this
     * fragment and is not shared with other screens.
     */
    override val passwordViewModel by createViewModelLazy(BasePasswordViewModel::class, { viewModelStore })


    override fun onPause() {
        super.onPause()
        // Runs on every pause, so the keyboard does not stay open after leaving this screen.
        hideKeyboard()
    }

    override fun initUi() {
        super.initUi()
        with(binding) {
            passwordToggleButton.show()
            forgotPasswordButton.hide()
            customHeader.title = getString(R.string.enter_current_password)
        }
    }

    override fun onValidPasswordEntered() {
        // Reads the raw field text at the moment of validation and passes it on unchanged.
        val currentPassowrd = binding.passwordEditText.text.toString()
        nav(ChangePasswordCurrentFragmentDirections.actionChangePasswordCurrentFragmentToChangePasswordNewFragment(currentPassowrd))
    }

}
