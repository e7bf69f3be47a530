/*
 * Shows the details of one account received through navigation arguments and routes the user to
 * the screens that act on it. initUi fills the toolbar, the favorite marker and the balance, then
 * either shows only the transaction history row or, for accounts whose isTryAccount flag is set,
 * calls setViewAccordingToTRAccount to reveal the account number, card, rename and close rows and
 * wire their clicks. Each click reaches one private navTo method, which builds directions from the
 * account or its active card. initSavedStateListeners takes results from child screens, writes
 * them onto the same Account object and reruns initUi so the views match.
 */
package com.torlarel.wallet.ui.accounts.details.main

import android.view.View
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.data.network.response.users.Card
import com.torlarel.wallet.databinding.FragmentAccountDetailsBinding
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.copyToClipboard
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class AccountDetailsFragment : Hilt_AccountDetailsFragment(R.layout.fragment_account_details) {

    private val binding by viewBinding(FragmentAccountDetailsBinding::bind)
    private val args: AccountDetailsFragmentArgs by navArgs()
    override val fragmentConfiguration = FragmentConfiguration()
    /**
     * The saved-state listeners below change fields of this Account in place instead of replacing
     * it, so every read after them sees the new values.
     */
    val account: Account get() = args.account

    override fun initUi() {
        initToolbar(ToolbarConfiguration(title = account.accountName, startIconClick = ::navBack))

        // isFavorite is nullable, so a null value is treated the same as false and the
        // main-account marker stays hidden.
        if (account.isFavorite == true) {
            binding.mainAccountTextView.show()
            binding.mainAccountIconImageView.show()
        } else {
            binding.mainAccountTextView.hide()
            binding.mainAccountIconImageView.hide()
        }

        binding.amountTextView.text = account.accountBalanceFormatted

        // compareTo is used instead of equals so that a zero with any scale, such as 0.00, counts
        // as zero. A null balance makes the comparison null, so the background is left as it is.
        // INVISIBLE keeps the image's layout space.
        if (account.accountBalance?.compareTo(BigDecimal.ZERO) == 0) {
            binding.backgroundImageView.visibility = View.INVISIBLE
        }

        if (account.isTryAccount) {
            setViewAccordingToTRAccount()
        } else {
            binding.transactionHistoryListItem.show()
        }

        // This row is wired for every account, but tapping it navigates only when the account
        // number is non-null.
        binding.transactionHistoryListItem.setOnClickListener {
            navToTransactionHistoryNavigation()
        }
    }

    private fun setViewAccordingToTRAccount() {
        binding.accountNumberTitleTextView.show()
        binding.accountNumberValueTextView.show()
        binding.copyAccountNumberImageView.show()

        binding.accountNumberValueTextView.text = account.accountNumber

        binding.copyAccountNumberImageView.setOnClickListener {
            // A null account number copies an empty string, and the confirmation message is still
            // shown.
            context?.copyToClipboard(account.accountNumber.orEmpty())
            showMessage(
                getString(R.string.copied_to_clipboard),
                SlidingTopStatus.COPY,
                true
            )
        }

        // The make-primary row appears only for a non-favorite account. After
        // primaryAccountDoneKey sets isFavorite to true and initUi reruns, the row is hidden.
        if (account.isFavorite != true) {
            binding.primaryAccountListItem.show()
        } else {
            binding.primaryAccountListItem.hide()
        }

        // The same hasActiveDummyCard flag is checked again in the click listener below, so the
        // row's title, icon and destination always agree.
        if (account.hasActiveDummyCard) {
            binding.addOrInfoCardListItem.title = getString(R.string.add_torlarel_card)
            binding.addOrInfoCardListItem.body = getString(R.string.add_torlarel_card_to_shopping)
            binding.addOrInfoCardListItem.startIconResId = R.drawable.ic_add
        } else {
            binding.addOrInfoCardListItem.title = getString(R.string.torlarel_card_info)
            binding.addOrInfoCardListItem.body = getString(R.string.see_card_info)
            binding.addOrInfoCardListItem.startIconResId = R.drawable.ic_credit_card_vertical
        }

        binding.transactionHistoryListItem.show()
        binding.addOrInfoCardListItem.show()
        binding.changeAccountNameListItem.show()
        binding.closeAccountListItem.show()

        binding.mainAccountIconImageView.setOnClickListener {
            navToMainAccountInfoFragment()
        }

        binding.primaryAccountListItem.setOnClickListener {
            navToMakeMainAccount()
        }

        binding.addOrInfoCardListItem.setOnClickListener {
            if (account.hasActiveDummyCard) {
                navToAddCardNavigation()
            } else {
                // With no active card the tap does nothing. navToCardInfoNavigation also stays put
                // when the card has no token.
                account.activeCard?.let { navToCardInfoNavigation(it) }
            }
        }

        binding.changeAccountNameListItem.setOnClickListener {
            navToChangeAccountNameNavigation()
        }

        binding.closeAccountListItem.setOnClickListener {
            navToCloseAccountNavigation()
        }
    }


    // Refreshes the screen when a child screen reports a new primary account or account name
    override fun initSavedStateListeners() {
        with(NavigationUtils) {
            // Results are looked up on this fragment's own destination id, which is where the
            // child screens leave their values.
            startSavedStateListener(R.id.accountDetailsFragment) { entry ->
                entry.useSavedStateValue<Boolean>("primaryAccountDoneKey") { primaryAccountDone ->
                    if (primaryAccountDone == true) {
                        account.isFavorite = primaryAccountDone
                        // Rerunning initUi calls setOnClickListener again. Each call replaces the
                        // previous listener, so repeated refreshes do not stack up handlers.
                        initUi()
                    }
                }

                entry.useSavedStateValue<String>("changeAccountNameKey") { changedAccountName ->
                    changedAccountName?.let {
                        account.accountName = it
                        initUi()
                    }
                }
            }
        }
    }

    private fun navToMainAccountInfoFragment() {
        nav(AccountDetailsFragmentDirections.actionAccountDetailsFragmentToPrimaryAccountInfoFragment())
    }

    private fun navToMakeMainAccount() {
        nav(AccountDetailsFragmentDirections.actionAccountDetailsFragmentToMakePrimaryAccountFragment(account))
    }

    private fun navToCardInfoNavigation(card: Card) {
        card.cardToken?.let {
            val navDirections =
                AccountDetailsFragmentDirections.actionAccountDetailsFragmentToCardDetailNavigation(
                    it,
                    card.cardTypeEnum
                )
            nav(navDirections)
        }
    }

    private fun navToAddCardNavigation() {
        // With a null account number, neither the analytics event nor the navigation happens.
        account.accountNumber?.let {
            sendEvent(Events.DETAYKARTEKLE.key, Events.DETAYKARTEKLE.definition)
            nav(AccountDetailsFragmentDirections.actionAccountDetailsFragmentToLinkCardNavigation(it))
        }
    }

    private fun navToTransactionHistoryNavigation() {
        account.accountNumber?.let {
            val navDirections =
                AccountDetailsFragmentDirections.actionAccountDetailsFragmentToTransactionsNavigation(it)
            nav(navDirections)
        }
    }

    private fun navToChangeAccountNameNavigation() {
        nav(
            AccountDetailsFragmentDirections.actionAccountDetailsFragmentToChangeAccountNameFragment(
                account
            )
        )
    }

    private fun navToCloseAccountNavigation() {
        // The event is sent on every tap, before the navigation and regardless of the account's
        // fields.
        sendEvent(Events.HESAPKAPAT.key, Events.HESAPKAPAT.definition)
        nav(AccountDetailsFragmentDirections.actionAccountDetailsFragmentToAccountCancellationFragment(account))
    }
}
