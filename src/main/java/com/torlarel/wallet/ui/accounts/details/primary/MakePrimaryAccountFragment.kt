/*
 * Shows a confirmation screen asking whether the account from the navigation arguments should
 * become the primary one. On confirm, it passes the user token and account number to
 * MakePrimaryAccountViewModel. The view model's makePrimaryAccountResult LiveData drives the rest:
 * its observer sends each result to success, failure and progress handlers. On success the
 * fragment logs an event, shows a message, stores true under PRIMARY_ACCOUNT_DONE_KEY and pops
 * back. Cancel and the toolbar back icon pop back without storing anything.
 */
package com.torlarel.wallet.ui.accounts.details.primary

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.FragmentMakePrimaryAccountBinding
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakePrimaryAccountFragment :
    Hilt_MakePrimaryAccountFragment(R.layout.fragment_make_primary_account) {
    private val args: MakePrimaryAccountFragmentArgs by navArgs()
    private val makePrimaryAccountViewModel: MakePrimaryAccountViewModel by viewModels()
    private val binding: FragmentMakePrimaryAccountBinding by viewBinding(
        FragmentMakePrimaryAccountBinding::bind
    )

    /**
     * Read through args on each access, so it always matches the arguments this fragment was
     * opened with.
     */
    private val account: Account
        get() = args.account

    /**
     * Kept in a field so one observer instance is registered; it hands each Resource to use
     * together with the success, failure, show-progress and hide-progress handlers.
     */
    private val makePrimaryAccountObserver = Observer<Resource<Unit>> {
        it.use(::onMakePrimaryAccountSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private val toolbarConfiguration = ToolbarConfiguration(
        startIconClick = ::navBack,
        titleResId = R.string.what_is_primary_account,
        endFirstIconButtonDrawableResId = R.drawable.ic_info,
        endFirstIconButtonClick = ::navToMainAccountInfoFragment
    )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    override fun initUi() {
        binding.titleTextView.text =
            getString(R.string.formatted_make_primary_account_title, account.accountName)
        binding.makeMainAccountButton.setOnClickListener {
            makeMainAccount()
        }
        binding.cancelButton.setOnClickListener {
            navBack()
        }
    }

    override fun initObservers() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed and a recreated
        // view registers afresh instead of stacking observers.
        makePrimaryAccountViewModel.makePrimaryAccountResult.observe(
            viewLifecycleOwner,
            makePrimaryAccountObserver
        )
    }

    private fun makeMainAccount() {
        makePrimaryAccountViewModel.makeMainAccount(
            makePrimaryAccountViewModel.userToken,
            account.accountNumber.orEmpty()
        )
    }

    private fun onMakePrimaryAccountSuccess(makePrimaryAccountResponse: Unit) {
        sendEvent(
            Events.ANAHESAP_SUCC.key,
            Events.ANAHESAP_SUCC.definition
        )
        showMessage(
            getString(R.string.to_make_primary_account_is_successful),
            SlidingTopStatus.SUCCESS
        )
        // Written before navBack so the value is stored while this screen is still current; cancel
        // and back never write it.
        NavigationUtils.setNavigationResult(
            this,
            PRIMARY_ACCOUNT_DONE_KEY,
            true
        )
        navBack()
    }

    private fun navToMainAccountInfoFragment() {
        nav(MakePrimaryAccountFragmentDirections.actionMakePrimaryAccountFragmentToPrimaryAccountInfoFragment())
    }

    companion object {
        const val PRIMARY_ACCOUNT_DONE_KEY = "primaryAccountDoneKey"
    }
}
