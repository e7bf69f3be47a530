/*
 * Fills a RecyclerView with rows from one of three lists in AccountAdvantageBaseData, picked by
 * the ScreenType given at construction. getItemCount and ItemViewHolder.bind both switch on that
 * same type, so the row count and the indexed list match. Each row has a description plus a
 * standard and a plus column, and the type decides whether those columns show text, info labels,
 * or check and close icons.
 */
package com.torlarel.wallet.ui.other.accountadvantages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.ItemAccountAdvantagesSubItemBinding
import com.torlarel.wallet.ui.other.accountadvantages.models.AccountAdvantageBaseData
import com.torlarel.wallet.utils.extensions.getColorStateListById
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show

class AccountAdvantagesSubAdapter(
    private val data: AccountAdvantageBaseData,
    private val type: ScreenType,
) : RecyclerView.Adapter<AccountAdvantagesSubAdapter.ItemViewHolder>() {

    /**
     * Maps each screen variant to an integer position; findByValue returns null for a null or
     * unmatched number, so 4 gives null and 2 gives CASH.
     */
    enum class ScreenType(private val position: Int) {
        MONTHLY(1),
        CASH(2),
        TRANSACTION_TYPE(3);

        companion object {
            fun findByValue(position: Int?) = values().find { it.position == position }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemAccountAdvantagesSubItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The row count is the size of the list chosen by type, so the index bind receives always
     * falls within that same list; an empty list gives zero rows and bind is never called.
     */
    override fun getItemCount(): Int {
        return when (type) {
            ScreenType.MONTHLY -> data.monthlyLoadBalanceLimits.size
            ScreenType.CASH -> data.cashWithdrawals.size
            ScreenType.TRANSACTION_TYPE -> data.transactionTypes.size
        }
    }

    inner class ItemViewHolder(private val binding: ItemAccountAdvantagesSubItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(position: Int) {
            when (type) {
                ScreenType.MONTHLY -> {
                    // Only the last row of the list hides its bottom divider; with three limits,
                    // the row at position 2 is the one hidden.
                    if (position == data.monthlyLoadBalanceLimits.size - 1) {
                        binding.dividerBottom.hide()
                    }

                    binding.descriptionTextView.text =
                        data.monthlyLoadBalanceLimits[position].description
                    binding.standardTextView.text = data.monthlyLoadBalanceLimits[position].standard
                    binding.plusTextView.text = data.monthlyLoadBalanceLimits[position].plus

                    // Monthly rows show plain text in both columns, so the info labels and both
                    // icons are hidden.
                    binding.standardInfoTextView.hide()
                    binding.plusInfoTextView.hide()

                    binding.standardIconImageView.hide()
                    binding.plusIconImageView.hide()
                }
                ScreenType.CASH -> {
                    if (position == data.cashWithdrawals.size - 1) {
                        binding.dividerBottom.hide()
                    }

                    binding.descriptionTextView.text = data.cashWithdrawals[position].description
                    binding.standardTextView.text = data.cashWithdrawals[position].standard
                    binding.plusTextView.text = data.cashWithdrawals[position].plus

                    // Cash rows keep the column text and also show the info labels, while the
                    // icons stay hidden.
                    binding.standardInfoTextView.show()
                    binding.plusInfoTextView.show()

                    binding.standardIconImageView.hide()
                    binding.plusIconImageView.hide()
                }
                ScreenType.TRANSACTION_TYPE -> {
                    if (position == data.transactionTypes.size - 1) {
                        binding.dividerBottom.hide()
                    }

                    // apply makes description, standardIsChecked and plusIsChecked read from the
                    // current transaction type.
                    data.transactionTypes[position].apply {
                        binding.descriptionTextView.text = description

                        binding.standardInfoTextView.hide()
                        binding.plusInfoTextView.hide()

                        // Drawables and tints are fetched on each bind and shared by both columns;
                        // the standard and plus text views are not set in this branch.
                        val closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_close_button)
                        val checkmarkIcon = ContextCompat.getDrawable(context, R.drawable.ic_checkmark_thick)
                        val closeIconColor = context.getColorStateListById(R.color.red_300)
                        val checkIconColor = context.getColorStateListById(R.color.green_300)

                        binding.standardIconImageView.show()
                        // Only an explicit true gives the green checkmark; false or null falls
                        // through to the red close icon.
                        if (standardIsChecked == true) {
                            binding.standardIconImageView.setImageDrawable(checkmarkIcon)
                            binding.standardIconImageView.imageTintList = checkIconColor
                        } else {
                            binding.standardIconImageView.setImageDrawable(closeIcon)
                            binding.standardIconImageView.imageTintList = closeIconColor
                        }

                        binding.plusIconImageView.show()
                        // The plus column follows the same rule, checked independently of the
                        // standard one.
                        if (plusIsChecked == true) {
                            binding.plusIconImageView.setImageDrawable(checkmarkIcon)
                            binding.plusIconImageView.imageTintList = checkIconColor
                        } else {
                            binding.plusIconImageView.setImageDrawable(closeIcon)
                            binding.plusIconImageView.imageTintList = closeIconColor
                        }
                    }
                }
            }
        }
    }
}
