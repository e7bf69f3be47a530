/*
 * Shows the password-expired notice and, when the OK button is tapped, opens the new-password
 * screen with the token received as this screen's navigation argument. A view event is sent each
 * time initUi runs. The token is not stored: each read goes through the parsed arguments.
 */
package com.torlarel.wallet.ui.auth.passwordexpired

import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.databinding.FragmentPasswordExpiredBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordExpiredFragment : Hilt_PasswordExpiredFragment(R.layout.fragment_password_expired ) {
    private val args: PasswordExpiredFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentPasswordExpiredBinding::bind)
    override val fragmentConfiguration = FragmentConfiguration()

    /**
     * Reads the arguments on every access. If the incoming bundle has no token, or its token is
     * null, parsing the arguments throws IllegalArgumentException.
     */
    private val token: String
        get() = args.token

    override fun initUi() {
        // The event key and definition both come from the same PASSEXP_VIEW entry.
        sendEvent(Events.PASSEXP_VIEW.key, Events.PASSEXP_VIEW.definition)
        binding.okButton.setOnClickListener {
            navigateToPasswordExpiredPasswordFragment()
        }
    }

    private fun navigateToPasswordExpiredPasswordFragment() {
        nav(
            PasswordExpiredFragmentDirections
                .actionPasswordExpiredFragmentToPasswordExpiredPasswordFragment(token)
        )
    }
}
