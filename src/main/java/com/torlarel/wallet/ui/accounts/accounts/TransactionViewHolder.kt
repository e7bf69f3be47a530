/*
 * Fills one transaction row with its description, date, signed amount and an icon loaded from a
 * URL. create inflates the layout. The adapter calls bind for each position and adds its own click
 * listener afterwards.
 */
package com.torlarel.wallet.ui.accounts.accounts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.ApiDateFormats
import com.torlarel.wallet.data.network.response.account.Transaction
import com.torlarel.wallet.databinding.ItemTransactionBinding
import com.torlarel.wallet.utils.format

class TransactionViewHolder(
    binding: ItemTransactionBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private val nameTextView = binding.nameTextView
    private val timeTextView = binding.timeTextView
    private val amountTextView = binding.amountTextView
    private val avatarImageView = binding.avatarImageView

    companion object {
        fun create(parent: ViewGroup): TransactionViewHolder {
            val binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TransactionViewHolder(binding)
        }
    }

    fun bind(transaction: Transaction) {
        nameTextView.text = transaction.description
        // When the parsed date is null, the ?. yields null and the time field shows no text.
        timeTextView.text = transaction.transactionDateParsed?.format(ApiDateFormats.SHORT_DATE_AND_HOUR.format)
        // The type's symbol comes first, then a space, then the formatted amount. For example,
        // symbol "+" and amount "12.50" give "+ 12.50".
        amountTextView.text = transaction.transactionTypeEnum.symbol + " " + transaction.amountFormatted
        // The colour is chosen from the formatted text, not from the transaction type. A leading
        // minus gives black and anything else green, so "-5.00" is black and "5.00" is green.
        amountTextView.setTextColor(
            ContextCompat.getColor(
                amountTextView.context,
                if (transaction.amountFormatted.startsWith("-")) R.color.black else R.color.green_300,
            ),
        )
        val url = transaction.icon
        avatarImageView.apply {
            // The icon URL is handed to Coil, which loads it into avatarImageView once the request
            // completes.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(url)
                    .target(this)
                    .build(),
            )
        }
    }
}
