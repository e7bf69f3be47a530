/*
 * Shows one row per transaction with its description, time of day, signed amount and icon, and
 * passes taps on a row to the click callback. setTransactions fills the backing list and redraws
 * all rows. bind then reads the transaction at the given position. The time comes from parsing
 * transactionDate with the API date-time pattern.
 */
package com.torlarel.wallet.ui.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.ApiDateFormats
import com.torlarel.wallet.data.network.response.account.Transaction
import com.torlarel.wallet.databinding.ItemTransactionBinding
import com.torlarel.wallet.utils.parseFormattedDate
import com.torlarel.wallet.utils.toHourMinute
import com.torlarel.wallet.utils.extensions.clearThenAddAll

class TransactionHistoryAdapter(
    val onTransactionClicked: (Transaction) -> Unit,
) : RecyclerView.Adapter<TransactionHistoryAdapter.TransactionsViewHolder>() {

    private val transactions: MutableList<Transaction> = mutableListOf()

    fun setTransactions(transactions: List<Transaction>) {
        this.transactions.clearThenAddAll(transactions)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionsViewHolder {
        val binding = ItemTransactionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )

        return TransactionsViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: TransactionsViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount(): Int = transactions.size

    inner class TransactionsViewHolder(
        private val binding: ItemTransactionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val transaction = this@TransactionHistoryAdapter.transactions[position]

            // The listener captures this row's transaction, so binding a recycled row again
            // replaces the listener with one for the new transaction.
            binding.root.setOnClickListener {
                onTransactionClicked.invoke(transaction)
            }

            binding.nameTextView.text = transaction.description

            // If parseFormattedDate returns null, the ?. skips toHourMinute and the time view gets
            // null text instead of a time.
            binding.timeTextView.text = transaction.transactionDate.parseFormattedDate(
                ApiDateFormats.API_DATE_TIME_XXX_FORMAT,
            )?.toHourMinute()

            binding.amountTextView.text = transaction.amountFormatted

            // The colour follows the sign in the formatted text. For example, "-12.50" starts with
            // "-" and turns black, while "12.50" or "+12.50" turns green.
            binding.amountTextView.setTextColor(
                ContextCompat.getColor(
                    binding.amountTextView.context,
                    if (transaction.amountFormatted.startsWith("-")) {
                        R.color.black
                    } else {
                        R.color.green_300
                    },
                ),
            )

            binding.avatarImageView.load(transaction.icon)
        }
    }
}
