/*
 * Screen that asks whether a newly created account, named and numbered by its navigation
 * arguments, should become the primary one. Tapping the make-primary button sends the user token
 * and account number to the view model. Its result LiveData then drives the progress display,
 * failure handling and, on success, a move to the success screen. The "not now" button and the
 * toolbar start icon make that same move directly, without the call.
 */
package com.torlarel.wallet.ui.accounts.create.primary

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.databinding.FragmentPrimaryAccountBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrimaryAccountFragment : Hilt_PrimaryAccountFragment(R.layout.fragment_primary_account) {
    private val binding by viewBinding(FragmentPrimaryAccountBinding::bind)
    private val primaryAccountViewModel: PrimaryAccountViewModel by viewModels()
    private val args by navArgs<PrimaryAccountFragmentArgs>()

    /**
     * Both getters read the arguments on each access instead of caching them; navArgs throws when
     * the fragment has no arguments bundle, so they are only touched once the fragment has been
     * created with its arguments.
     */
    private val accountNumber get() = args.accountNumber
    private val accountName get() = args.accountName

    /**
     * Must stay declared above fragmentConfiguration, because properties initialize in order and
     * moving it below would hand null to FragmentConfiguration. The function references only bind
     * to this fragment; they run later, on toolbar taps.
     */
    private val toolbarConfiguration = ToolbarConfiguration(
        startIconClick = ::onNotNow,
        endTextButtonStringResId = R.string.what_is_primary_account,
        endTextButtonClick = ::navToPrimaryAccountInfoFragment
    )
    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    override fun initUi() {
        // The account name is substituted into the title's format string.
        binding.titleTextView.text = getString(R.string.make_this_primary_account, accountName)
        binding.makePrimaryAccountButton.setOnClickListener { onMakePrimaryAccountClicked() }
        binding.notNowButton.setOnClickListener { onNotNow() }
    }

    override fun initObservers() {
        primaryAccountViewModel.makeMainAccountResult.observe(
            viewLifecycleOwner,
            makePrimaryAccountObserver
        )
    }

    private fun onMakePrimaryAccountClicked() {
        // The outcome arrives through makeMainAccountResult, not a return value, so the screen
        // only reacts if initObservers has registered the observer.
        primaryAccountViewModel.makeMainAccount(
            primaryAccountViewModel.userToken,
            accountNumber
        )
    }

    private fun onNotNow() {
        nav(
            PrimaryAccountFragmentDirections.actionPrimaryAccountFragmentToCreateAccountSuccessFragment(
                accountNumber
            )
        )
    }

    /**
     * The Unit payload carries nothing; success leads to the same destination, with the same
     * account number, as declining.
     */
    private fun onMakePrimaryAccountSuccess(response: Unit) {
        nav(
            PrimaryAccountFragmentDirections.actionPrimaryAccountFragmentToCreateAccountSuccessFragment(
                accountNumber
            )
        )
    }

    private fun navToPrimaryAccountInfoFragment() {
        nav(
            PrimaryAccountFragmentDirections.actionPrimaryAccountFragmentToPrimaryAccountInfoFragment()
        )
    }

    /**
     * Built once per fragment instance and reused on every emission; Resource.use receives the
     * success, failure, show-progress and hide-progress handlers in that order.
     */
    private val makePrimaryAccountObserver = Observer<Resource<Unit>> { resource ->
        resource.use(
            ::onMakePrimaryAccountSuccess,
            ::onFailed,
            ::showProgress,
            ::hideProgress
        )
    }
}
