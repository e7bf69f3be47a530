/*
 * Starts each step of the accounts-screen tutorial as its own spotlight and keeps the latest
 * instance of each kind so that dispose can tear them down. Each start method builds a new
 * spotlight from the fragment plus whatever view pager or binding it needs. It stores the
 * spotlight in that step's field and starts it with the shared 400 ms duration and the caller's
 * click listener. The manager does not sequence steps; the caller chooses which start method to
 * call next.
 */
package com.torlarel.wallet.ui.accounts.accounts.tutorial

import androidx.viewpager2.widget.ViewPager2
import com.torlarel.wallet.databinding.FragmentAccountsBinding
import com.torlarel.wallet.ui.accounts.accounts.AccountsFragment
import com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights.AccountBoxSpotlight
import com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights.AddCardSpotlight
import com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights.AddMoneySpotlight
import com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights.CardInfoSpotlight
import com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights.CreateAccountSpotlight
import com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights.GiftsSpotlight
import com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights.OthersSpotlight
import com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights.PaymentsSpotlight
import com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights.QRSpotlight
import com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights.TransfersSpotlight

class TutorialSpotlightManager {
    /**
     * Each field holds only the most recent spotlight of its kind and stays null until that step
     * has been started once.
     */
    private var accountBoxSpotlight: AccountBoxSpotlight? = null
    private var addCardSpotlight: AddCardSpotlight? = null
    private var cardInfoSpotlight: CardInfoSpotlight? = null
    private var addMoneySpotlight: AddMoneySpotlight? = null
    private var transfersSpotlight: TransfersSpotlight? = null
    private var giftsSpotlight: GiftsSpotlight? = null
    private var paymentsSpotlight: PaymentsSpotlight? = null
    private var createAccountSpotlight: CreateAccountSpotlight? = null
    private var qRSpotlight: QRSpotlight? = null
    private var othersSpotlight: OthersSpotlight? = null

    /**
     * Builds the account box step from the fragment and the accounts view pager, which may be null
     * and is passed through as is.
     */
    fun startAccountBoxSpotlight(
        accountFragment: AccountsFragment,
        accountsViewPager: ViewPager2?,
        callback: ISpotlightClickListener
    ) {
        // Calling a start method again replaces the stored spotlight without disposing the
        // previous one, so dispose reaches only the newest instance of each kind.
        accountBoxSpotlight =
            AccountBoxSpotlight(
                accountFragment = accountFragment,
                accountsViewPager = accountsViewPager
            )
        // The field was just assigned, so this call always starts the new instance.
        accountBoxSpotlight?.startSpotLight(callback, DEFAULT_ANIMATION_DURATION)
    }

    /**
     * Steps that point at views in the fragment layout receive the binding as is, possibly null.
     */
    fun startAddCardSpotlight(
        accountFragment: AccountsFragment,
        binding: FragmentAccountsBinding?,
        callback: ISpotlightClickListener
    ) {
        addCardSpotlight =
            AddCardSpotlight(accountFragment = accountFragment, binding = binding)
        addCardSpotlight?.startSpotLight(callback, DEFAULT_ANIMATION_DURATION)
    }

    /**
     * Like the account box step, this one is built from the accounts view pager.
     */
    fun startCardInfoSpotlight(
        accountFragment: AccountsFragment,
        accountsViewPager: ViewPager2?,
        callback: ISpotlightClickListener
    ) {
        cardInfoSpotlight =
            CardInfoSpotlight(accountFragment = accountFragment, accountsViewPager = accountsViewPager)
        cardInfoSpotlight?.startSpotLight(callback, DEFAULT_ANIMATION_DURATION)
    }

    fun startAddMoneySpotlight(
        accountFragment: AccountsFragment,
        binding: FragmentAccountsBinding?,
        callback: ISpotlightClickListener
    ) {
        addMoneySpotlight =
            AddMoneySpotlight(accountFragment = accountFragment, binding = binding)
        addMoneySpotlight?.startSpotLight(callback, DEFAULT_ANIMATION_DURATION)
    }

    /**
     * The transfers, gifts, payments and others steps are built from the fragment alone.
     */
    fun startTransfersSpotlight(
        accountFragment: AccountsFragment,
        callback: ISpotlightClickListener
    ) {
        transfersSpotlight =
            TransfersSpotlight(accountFragment = accountFragment)
        transfersSpotlight?.startSpotLight(callback, DEFAULT_ANIMATION_DURATION)
    }

    fun startGiftsSpotlight(
        accountFragment: AccountsFragment,
        callback: ISpotlightClickListener
    ) {
        giftsSpotlight =
            GiftsSpotlight(accountFragment = accountFragment)
        giftsSpotlight?.startSpotLight(callback, DEFAULT_ANIMATION_DURATION)
    }

    fun startPaymentsSpotlight(
        accountFragment: AccountsFragment,
        callback: ISpotlightClickListener
    ) {
        paymentsSpotlight =
            PaymentsSpotlight(accountFragment = accountFragment)
        paymentsSpotlight?.startSpotLight(callback, DEFAULT_ANIMATION_DURATION)
    }

    fun startCreateAccountSpotlight(
        accountFragment: AccountsFragment,
        binding: FragmentAccountsBinding?,
        callback: ISpotlightClickListener
    ) {
        createAccountSpotlight =
            CreateAccountSpotlight(accountFragment = accountFragment, binding = binding)
        createAccountSpotlight?.startSpotLight(callback, DEFAULT_ANIMATION_DURATION)
    }

    fun startQRSpotlight(
        accountFragment: AccountsFragment,
        binding: FragmentAccountsBinding?,
        callback: ISpotlightClickListener
    ) {
        qRSpotlight =
            QRSpotlight(accountFragment = accountFragment, binding = binding)
        qRSpotlight?.startSpotLight(callback, DEFAULT_ANIMATION_DURATION)
    }

    fun startOthersSpotlight(
        accountFragment: AccountsFragment,
        callback: ISpotlightClickListener
    ) {
        othersSpotlight =
            OthersSpotlight(accountFragment = accountFragment)
        othersSpotlight?.startSpotLight(callback, DEFAULT_ANIMATION_DURATION)
    }

    /**
     * Disposes every stored spotlight in step order. Fields keep their references afterwards, so
     * calling dispose again reaches the same instances.
     */
    fun dispose() {
        accountBoxSpotlight?.dispose()
        addCardSpotlight?.dispose()
        cardInfoSpotlight?.dispose()
        addMoneySpotlight?.dispose()
        transfersSpotlight?.dispose()
        giftsSpotlight?.dispose()
        paymentsSpotlight?.dispose()
        createAccountSpotlight?.dispose()
        qRSpotlight?.dispose()
        othersSpotlight?.dispose()
    }

    companion object {
        /**
         * Animation duration in milliseconds handed to every spotlight this manager starts.
         */
        private const val DEFAULT_ANIMATION_DURATION = 400L
        const val MARGIN = 16
        /**
         * Mutable flag in the companion, shared by all instances and readable without one. Nothing
         * in this class changes it.
         */
        var isActive = false
    }
}
