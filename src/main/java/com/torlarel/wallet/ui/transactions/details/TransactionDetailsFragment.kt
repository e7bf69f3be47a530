/*
 * Shows one transaction passed in through navigation arguments. The fragment reads the init data
 * from its args and fills the header and list rows in initUi. It then logs a view event and opens
 * a receipt screen when the button is tapped. The toolbar close icon goes back. The receipt
 * navigation carries the same reference number and transaction type shown here.
 */
package com.torlarel.wallet.ui.transactions.details

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import coil.load
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.ApiDateFormats
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.databinding.FragmentTransactionDetailsBinding
import com.torlarel.wallet.utils.format
import com.torlarel.wallet.utils.parseFormattedDate
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionDetailsFragment : Hilt_TransactionDetailsFragment(R.layout.fragment_transaction_details) {
    private val binding: FragmentTransactionDetailsBinding by viewBinding(FragmentTransactionDetailsBinding::bind)
    private val args: TransactionDetailsFragmentArgs by navArgs()

    private val toolbarConfiguration = ToolbarConfiguration(
        startIconResId = R.drawable.ic_close_button,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)
    /**
     * A getter, so the args are read only when used, not when the fragment is constructed.
     */
    private val initData get() = args.initData

    override fun initUi() {
        binding.iconImageView.load(initData.icon)
        binding.titleTextView.text = initData.description
        binding.amountTextView.text = initData.amountFormatted
        // The sign decides the color: "-25.00" starts with a minus and is shown in black, while
        // "25.00" is shown in green.
        binding.amountTextView.setTextColor(ContextCompat.getColor(binding.amountTextView.context, if (initData.amountFormatted.startsWith("-")) R.color.black else R.color.green_300))
        binding.transactionRefNoListItem.body = initData.referenceNo
        binding.accountNoListItem.hide()
        binding.transactionTypeListItem.body = initData.transactionType
        // If parseFormattedDate returns null, the safe call sets the row body to null instead of
        // throwing.
        binding.transactionDateListItem.body = initData.transactionDate.parseFormattedDate(ApiDateFormats.API_DATE_TIME_XXX_FORMAT)?.format(ApiDateFormats.DATE_AND_HOUR.format)
        // Removes every minus sign, so "-25.00" shows here as "25.00" while the header keeps the
        // sign.
        binding.amountDateListItem.body = initData.amountFormatted.replace("-","")
        binding.showReceiptButton.setOnClickListener { openReceipt(initData.referenceNo) }
        // The transaction type is the only value attached to the view event.
        val eventData = Bundle()
        eventData.putString(EventTypes.ISLEMTIPI.key, initData.transactionType)
        sendEvent(Events.ISLEM_DETAY_VIEW.key, Events.ISLEM_DETAY_VIEW.definition, eventData)
    }

    private fun openReceipt(referenceNo: String) {
        nav(
            TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToTransactionReceiptFragment(
                referenceNo = referenceNo,
                transactionType = initData.transactionType
            )
        )
    }
}
