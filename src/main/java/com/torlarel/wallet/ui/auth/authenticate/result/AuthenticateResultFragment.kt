/*
 * Shows the success screen after authentication and refreshes the stored user meanwhile: initUi
 * starts a fetch with the cached customer token, the observer routes its states to handlers, and a
 * success writes the id and KVKK flag back. The primary button navigates to accounts whatever the
 * fetch outcome.
 */
package com.torlarel.wallet.ui.auth.authenticate.result

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthenticateResultFragment : Hilt_AuthenticateResultFragment() {

    override val iconResId = R.drawable.ic_checkmark_green
    override val titleResId = R.string.start_using_the_torlarel_wallet
    override val primaryButtonTextResId = R.string.start_using_the_torlarel

    override val onPrimaryButtonClicked: () -> Unit = {
        navToAccountsFragment()
    }

    private val authViewModel by viewModels<AuthenticateResultViewModel>()

    override fun initUi() {
        super.initUi()

        val user = authViewModel.getUserFromSharedPref()
        // With no stored user or token the fetch still runs, using an empty token.
        authViewModel.getUser(user?.customerToken ?: "")
    }

    override fun initObservers() {
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed.
        authViewModel.getUserResult.observe(viewLifecycleOwner, getUserObserver)
    }

    private val getUserObserver: Observer<Resource<GetUserResponse>> = Observer {
        it.use(::onGetUserSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private fun onGetUserSuccess(response: GetUserResponse) {
        val customerToken = response.customerToken

        // Only update the stored user when the response carries a customer token
        if (!customerToken.isNullOrEmpty()) {
            // A null customerId still overwrites the stored id, and a missing kvkkChecked is
            // stored as false.
            authViewModel.setUserKvkkStatus(
                customerId = response.customerId,
                kvkkChecked = response.kvkkChecked ?: false
            )
        }
    }

    private fun navToAccountsFragment() = nav(AuthenticateResultFragmentDirections.actionAuthenticateResultFragmentToAccountsNavigation())
}
