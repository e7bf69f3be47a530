/*
 * Shows the success screen after an account is closed. On UI init it reports an event carrying the
 * closing reason and the remaining active account number from the navigation argument, and its
 * primary button calls navBack.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation.result

import android.os.Bundle

import androidx.navigation.fragment.navArgs

import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.ui.accounts.details.cancellation.AccountCancellationData

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountCancellationSuccessFragment : Hilt_AccountCancellationSuccessFragment() {
    /**
     * Read through navArgs, so parsing goes through
     * AccountCancellationSuccessFragmentArgs.fromBundle, which throws if initData is missing or
     * null.
     */
    private val args: AccountCancellationSuccessFragmentArgs by navArgs()
    override val onPrimaryButtonClicked: () -> Unit = { navToAccountsFragment() }
    override val iconResId: Int? = R.drawable.ic_result_success
    override val titleResId: Int? = R.string.your_account_closed_successfully
    override val primaryButtonTextResId: Int? = R.string.return_to_home_page

    private val initData: AccountCancellationData
        get() = args.initData

    override fun initUi() {
        super.initUi()
        // The event bundle holds exactly two string entries, keyed by the EventTypes keys.
        val data = Bundle().apply {
            putString(EventTypes.KAPATMASEBEP.key, initData.closingReason)
            putString(
                EventTypes.KALANAKTIFHESAPADET.key, initData.remainingActiveAccountNumber
            )
        }

        sendEvent(Events.HESAPKAPAT_SUCC.key, Events.HESAPKAPAT_SUCC.definition, data)
    }

    private fun navToAccountsFragment() {
        navBack()
    }
}
