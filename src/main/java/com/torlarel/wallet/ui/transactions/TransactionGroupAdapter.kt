/*
 * Shows a vertical list of date-headed sections, and each section holds its own nested list of
 * transaction rows. The caller passes groups in through setTransactionsGroups, which refreshes
 * every row. RecyclerView then asks for a holder for each visible group, and bind looks up the
 * group by its position. Each bind creates a new TransactionHistoryAdapter for that group's inner
 * RecyclerView and gives it the same click callback, so a tap on any transaction row reaches the
 * constructor's lambda.
 */
package com.torlarel.wallet.ui.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.data.network.response.account.Transaction
import com.torlarel.wallet.databinding.ItemTransactionGroupBinding
import com.torlarel.wallet.utils.extensions.clearThenAddAll

class TransactionGroupAdapter(
    private val onTransactionClicked: (Transaction) -> Unit,
) : RecyclerView.Adapter<TransactionGroupAdapter.TransactionsViewHolder>() {

    private val transactionGroups: MutableList<TransactionGroup> = mutableListOf()

    fun setTransactionsGroups(transactionGroups: List<TransactionGroup>) {
        this.transactionGroups.clearThenAddAll(transactionGroups)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionsViewHolder {
        val binding = ItemTransactionGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )

        return TransactionsViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: TransactionsViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount(): Int = this.transactionGroups.size

    inner class TransactionsViewHolder(
        private val binding: ItemTransactionGroupBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val group = transactionGroups[position]

            binding.titleTextView.text = group.dateTitle

            val context = binding.root.context
            // Creating a new inner adapter on every bind means a recycled holder never keeps rows
            // from the group it showed before.
            val adapter = TransactionHistoryAdapter(onTransactionClicked = onTransactionClicked)

            // With both scroll directions turned off, and nested scrolling turned off below,
            // scroll gestures move the outer list instead of the inner one.
            binding.recyclerView.layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false

                override fun canScrollHorizontally(): Boolean = false
            }

            binding.recyclerView.isNestedScrollingEnabled = false
            binding.recyclerView.adapter = adapter

            adapter.setTransactions(group.transactions)
        }
    }
}
