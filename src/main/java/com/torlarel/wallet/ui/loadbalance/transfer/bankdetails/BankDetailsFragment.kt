/*
 * Shows the account-loading transfer details for the bank passed as the navigation argument, with
 * the receiver and IBAN taken from that bank, the description from the selected account's number
 * and a limit taken from the accounts result already held by the activity-scoped MainViewModel.
 * initUi fills every row first, and the copy and share handlers later read those row bodies back,
 * so they act on what is on screen rather than on the arguments. Copying a row logs an event
 * tagged with that row's constant, copies the text and shows a confirmation. Sharing logs its own
 * event and hands a formatted text to the share helper.
 */
package com.torlarel.wallet.ui.loadbalance.transfer.bankdetails

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.extensions.copyToClipboard
import com.torlarel.wallet.utils.extensions.format
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.extensions.setAnnotatedSpannableText
import com.torlarel.wallet.utils.extensions.shareText
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import com.torlarel.wallet.databinding.FragmentBankDetailsBinding

@AndroidEntryPoint
class BankDetailsFragment : Hilt_BankDetailsFragment(R.layout.fragment_bank_details) {

    private val binding by viewBinding {
        FragmentBankDetailsBinding.bind(it)
    }
    private val mainViewModel: MainViewModel by activityViewModels()
    private val args: BankDetailsFragmentArgs by navArgs()

    /**
     * Re-read on every access from the current value of getAccountsResult; null when there is no
     * result or no data.
     */
    private val loadableLimit: BigDecimal?
        get() = mainViewModel.getAccountsResult.value?.data?.loadableLimit
    private val monthlyLoadableLimit: BigDecimal?
        get() = mainViewModel.getAccountsResult.value?.data?.monthlyLoadableLimit

    override val fragmentConfiguration =
        FragmentConfiguration(
            toolbarConfiguration = ToolbarConfiguration(
                startIconClick = { navBack() },
                titleResId = R.string.close_btn,
            )
        )

    /**
     * Reads the limit only once, here, so a later change to getAccountsResult does not refresh the
     * limit row.
     */
    override fun initUi() {
        binding.apply {
            receiverDetailsItem.apply {
                body = args.bank.receiver
                // The lambda reads the row body at click time, so it copies whatever body the row
                // holds then.
                endIconClick = {
                    copyToClipboard(
                        text = binding.receiverDetailsItem.body.orEmpty(),
                        eventTypeValue = PARAM_RECEIVER,
                    )
                }
            }
            ibanDetailsItem.apply {
                body = args.bank.iban
                endIconClick = {
                    copyToClipboard(
                        text = binding.ibanDetailsItem.body.orEmpty(),
                        eventTypeValue = PARAM_IBAN,
                    )
                }
            }
            descriptionDetailsItem.apply {
                // Null when no account is selected; the copy handler then copies an empty string
                // through orEmpty.
                body = mainViewModel.selectedAccount?.accountNumber
                endIconClick = {
                    copyToClipboard(
                        text = binding.descriptionDetailsItem.body.orEmpty(),
                        eventTypeValue = PARAM_DESCRIPTION,
                    )
                }
            }
            descTextView2.setAnnotatedSpannableText(R.string.transfer_and_eft_description)
            shareButton.setOnClickListener {
                shareText()
            }
        }
        configureLimit()
    }

    private fun configureLimit() {
        // The list always has two entries, so the smaller limit wins: 1500 daily and 3000 monthly
        // display 1500.
        val limit = listOf(loadableLimit.orZero(), monthlyLoadableLimit.orZero()).minOrNull().orZero()
        binding.limitItem.body = limit.format()
    }

    /**
     * Logs the copy event first, tagged with eventTypeValue, then copies if the fragment still has
     * a context, then shows the copied message.
     */
    fun copyToClipboard(text: String, eventTypeValue: String) {
        val bundle = Bundle().apply {
            putString(EventTypes.KOPYAALAN.key, eventTypeValue)
        }
        sendEvent(
            Events.EFTY_KOPYALA.key,
            Events.EFTY_KOPYALA.definition,
            bundle
        )
        context?.copyToClipboard(text)
        showMessage(
            getString(R.string.copied_to_clipboard),
            SlidingTopStatus.COPY,
            true,
        )
    }

    private fun shareText() {
        sendEvent(Events.EFTY_PAYLAS.key, Events.EFTY_PAYLAS.definition)
        binding.apply {
            // The four values are passed in the order receiver, bank name, IBAN, description,
            // which must match the placeholders of formatted_share_text.
            val text = getString(
                R.string.formatted_share_text,
                receiverDetailsItem.body.orEmpty(),
                args.bank.name.orEmpty(),
                ibanDetailsItem.body.orEmpty(),
                descriptionDetailsItem.body.orEmpty(),
            )
            // Without a context nothing is shared, although the share event was already sent.
            context?.shareText(text)
        }
    }

    /**
     * These values go under the EventTypes.KOPYAALAN key to tell which row was copied.
     */
    companion object {
        private const val PARAM_RECEIVER = "alici"
        private const val PARAM_IBAN = "iban"
        private const val PARAM_DESCRIPTION = "aciklama"
    }
}
