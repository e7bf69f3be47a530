/*
 * Shows the authentication welcome screen and, when its auth button is tapped, navigates to one of
 * two next screens. The requiredIYS navigation argument picks the screen, and userToken is passed
 * on unchanged in either case.
 */
package com.torlarel.wallet.ui.auth.authenticate.welcome

import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.databinding.FragmentAuthenticateWelcomeBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding

class AuthenticateWelcomeFragment :
    BaseFragment(R.layout.fragment_authenticate_welcome) {
    private val binding by viewBinding(FragmentAuthenticateWelcomeBinding::bind)
    private val args by navArgs<AuthenticateWelcomeFragmentArgs>()
    /**
     * These are getters, so each use reads through the lazy args delegate at click time rather
     * than when the fragment is constructed.
     */
    private val requiredIYS get() = args.requiredIYS
    private val userToken get() = args.userToken

    override val fragmentConfiguration = FragmentConfiguration()

    override fun initUi() {
        super.initUi()
        // Navigation happens only from this tap; nothing navigates on its own when the screen
        // opens.
        binding.authButton.setOnClickListener { navToNextFragment() }
    }

    private fun navToNextFragment() {
        // For example, requiredIYS = true leads to the IYS authenticate screen, and false leads to
        // the plain authenticate screen.
        if (requiredIYS) navToAuthenticateWithIYSFragment()
        else navToAuthenticateFragment()
    }

    private fun navToAuthenticateWithIYSFragment() {
        nav(
            AuthenticateWelcomeFragmentDirections
                .actionAuthenticateWelcomeFragmentToAuthenticateWithIYSFragment(userToken)
        )
    }

    private fun navToAuthenticateFragment() {
        nav(
            AuthenticateWelcomeFragmentDirections
                .actionAuthenticateWelcomeFragmentToAuthenticateFragment(userToken)
        )
    }
}
