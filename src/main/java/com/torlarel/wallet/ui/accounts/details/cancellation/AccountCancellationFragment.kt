/*
 * Runs a two-step account closure screen: the user picks a preset reason or types one, and
 * Continue asks the view model for step 1 unless the account still holds a balance. A step 1
 * success stores a confirmation token and opens a confirmation sheet. Confirming either sends step
 * 2 or, for a favorite account with enough other accounts, first routes to primary account
 * selection. After step 2 succeeds, the account is dropped from the shared list, an event carrying
 * the reason and the count of other accounts is sent, and the success screen opens.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.AlertBottomSheetConfiguration
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.account.CloseAccountStep2Request
import com.torlarel.wallet.data.network.response.account.CloseAccountStep1Response
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.FragmentAccountCancellationBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.hideKeyboard
import com.torlarel.wallet.utils.extensions.margin
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.showKeyboard
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class AccountCancellationFragment :
    Hilt_AccountCancellationFragment(R.layout.fragment_account_cancellation) {

    private val binding by viewBinding(FragmentAccountCancellationBinding::bind)
    private val args by navArgs<AccountCancellationFragmentArgs>()
    private val account: Account get() = args.account
    private val accountCancellationViewModel: AccountCancellationViewModel by viewModels()

    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Holds the watcher last added to the free-text field so it can be removed before a new one is
     * added; without this, each re-check of "other" would stack another listener.
     */
    private var otherTextWatcher: TextWatcher? = null

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.close_account,
        startIconClick = this::navBack
    )
    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    private val accountNumber: String get() = args.account.accountNumber.orEmpty()

    /**
     * Passes the step 1 result to the success, failure and progress handlers in that order; it is
     * registered against the view lifecycle in initObservers.
     */
    private val closeAccountStep1Observer = Observer<Resource<CloseAccountStep1Response>> {
        it.use(
            ::onCloseAccountStep1Success,
            this::onFailed,
            this::showProgress,
            this::hideProgress
        )
    }

    private val closeAccountStep2Observer = Observer<Resource<Unit>> {
        it.use(
            ::onCloseAccountStep2Success,
            this::onFailed,
            this::showProgress,
            this::hideProgress
        )
    }

    /**
     * Lazily read once, then used as the bottom margin under the "other" button while the text
     * field is shown.
     */
    private val otherVerticalSpacing by lazy {
        resources.getDimensionPixelSize(R.dimen.spacing_16)
    }

    /**
     * Computed on first access and cached, so later changes to the shared list are not seen. For
     * example, three accounts including this one give two here.
     */
    private val otherTryAccounts by lazy {
        tryAccounts.filter { it.accountNumber != accountNumber }
    }

    private val tryAccounts: List<Account> get() = mainViewModel.tryAccounts

    /**
     * Set only by a step 1 success; step 2 does nothing while it is null.
     */
    private var confirmationToken: String? = null
    /**
     * Starts empty and is overwritten by whichever reason was picked or typed last.
     */
    private var closingReason = ""

    override fun initUi() {
        binding.apply {
            reasonRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                onReasonCheckChanged(group, checkedId)
            }

            otherRadioButton.setOnCheckedChangeListener { _, isChecked ->
                onOtherSelectionChanged(isChecked)
            }

            continueButton.setOnClickListener { closeAccountStep1() }
        }
    }

    override fun initObservers() {
        accountCancellationViewModel.closeAccountStep1Result.observe(
            viewLifecycleOwner,
            closeAccountStep1Observer
        )
        accountCancellationViewModel.closeAccountStep2Result.observe(
            viewLifecycleOwner,
            closeAccountStep2Observer
        )
    }

    /**
     * A balance above zero, for example 0.01, shows a message and returns before any request is
     * made.
     */
    private fun closeAccountStep1() {
        if (account.accountBalance.orZero() > BigDecimal.ZERO)
            return showMessage(getString(R.string.you_can_not_close_the_account_reason_balance))

        accountCancellationViewModel.closeAccountStep1(accountNumber)
    }

    private fun closeAccountStep2() {
        confirmationToken?.let {
            // With two or more other accounts and this one marked favorite, the token goes to the
            // primary selection screen instead of step 2. With one other account, or a
            // non-favorite, step 2 is sent here.
            if ((otherTryAccounts.count() >= MIN_TRY_ACCOUNT_FOR_PRIMARY_SELECTION) && account.isFavorite == true)
                navToSelectPrimaryAccountFragment(it)
            else
                accountCancellationViewModel.closeAccountStep2(
                    CloseAccountStep2Request(it),
                    accountNumber
                )
        }
    }

    private fun onOtherSelectionChanged(isChecked: Boolean) {
        if (isChecked) {
            binding.apply {
                continueButton.isEnabled = true
                otherEditText.show()
                otherEditText.showKeyboard()
                closingReason = otherEditText.text.toString()
                // Detaches the previous watcher so only one stays registered across repeated
                // checks.
                otherTextWatcher?.let { otherEditText.removeTextChangedListener(it) }
                otherEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Typed text replaces any preset reason; checking "other" starts from the
                        // field's current text (empty if blank).
                        closingReason = otherEditText.text.toString()
                    }
                }.also { otherTextWatcher = it })

                // Widens the gap so the revealed field does not sit against the button; clearing
                // the group below fires its listener with -1, which unchecks no preset and just
                // keeps Continue enabled.
                otherRadioButton.margin(bottom = otherVerticalSpacing)
                reasonRadioGroup.clearCheck()
            }
        } else {
            binding.apply {
                otherEditText.hide()
                otherEditText.hideKeyboard()
                // Restores the gap hidden in the checked branch.
                otherRadioButton.margin(bottom = 0)
            }
        }
    }

    private fun onReasonCheckChanged(group: RadioGroup, checkedId: Int) {
        // A value of -1 means the group was cleared, as happens when "other" is checked, so no
        // preset reason is read in that case.
        if (checkedId != -1) {
            if ((group.findViewById<View>(checkedId) as RadioButton).isChecked) {
                // Unchecking "other" runs its listener with false, which hides the field and
                // keyboard, so a preset and free text are never active together.
                binding.otherRadioButton.isChecked = false

                if ((group.findViewById<View>(checkedId) as RadioButton).isChecked) {
                    closingReason = (group.findViewById<View>(checkedId) as RadioButton).text.toString()
                }
            }
        }

        // Reached on every change, including a clear, so Continue stays enabled once any reason
        // has been touched.
        binding.continueButton.isEnabled = true
    }

    /**
     * Called only from a step 1 success. Yes runs step 2 through closeAccountStep2, and No leaves
     * the screen.
     */
    private fun onContinueClicked() {
        if (binding.continueButton.isEnabled) {
            AlertBottomSheetConfiguration(
                iconTintResId = R.color.yellow_400,
                iconResId = R.drawable.ic_warning,
                title = getString(R.string.are_you_sure_to_close_account),
                positiveButtonTextResId = R.string.yes_close_account,
                negativeButtonTextResId = R.string.no_give_up,
                onPositiveButtonClick = this::closeAccountStep2,
                onNegativeButtonClick = this::navBack,
            ).let { navToAlertBottomSheet(it) }

        }
    }

    private fun onCloseAccountStep1Success(response: CloseAccountStep1Response) {
        confirmationToken = response.confirmationToken
        onContinueClicked()
    }

    private fun onCloseAccountStep2Success(unit: Unit) {
        // Matches on account number, so only the entry for this account is taken out of the shared
        // list.
        val accountToRemove = mainViewModel.accounts.find { it.accountNumber == account.accountNumber }
        mainViewModel.accounts.remove(accountToRemove)

        val bundle = Bundle()
        bundle.putString(EventTypes.KAPATMASEBEP.key, closingReason)
        // Uses the cached count of other accounts, which excludes this one; removing it above does
        // not change this count.
        bundle.putString(EventTypes.KALANAKTIFHESAPADET.key,otherTryAccounts.count().toString())
        sendEvent(
            Events.HESAPKAPAT_SUCC.key,
            Events.HESAPKAPAT_SUCC.definition,
            bundle
        )
        navToCancellationSuccessFragment()
    }

    private fun navToSelectPrimaryAccountFragment(confirmationToken: String) {
        // Passes the token so the next screen can finish the closure, together with the reason and
        // the other-account count.
        AccountCancellationData(accountNumber, confirmationToken, closingReason, otherTryAccounts.count().toString())
            .run {
                AccountCancellationFragmentDirections
                    .actionAccountCancellationFragmentToSelectPrimaryAccountFragment(this)
                    .run { nav(this) }
            }
    }

    private fun navToCancellationSuccessFragment() {
        // Fills the token slot with an empty string, since step 2 has already succeeded when this
        // runs.
        AccountCancellationData(accountNumber, "",closingReason,otherTryAccounts.count().toString())
            .run {
                AccountCancellationFragmentDirections
                    .actionAccountCancellationFragmentToAccountCancellationSuccessFragment(this)
                    .run { nav(this) }
            }
    }

    companion object {
        /**
         * The closeAccountStep2 check uses this as the lowest count of other accounts that leads
         * to primary selection.
         */
        private const val MIN_TRY_ACCOUNT_FOR_PRIMARY_SELECTION = 2
    }
}
