/*
 * Inflates one PrimaryListItem row per holder and fills it from an Account. The title is the
 * account name, the body is the formatted balance, and the icon is the same bank icon for every
 * account.
 */
package com.torlarel.wallet.ui.transfers.accountspinner

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.ItemPrimaryBinding
import com.torlarel.wallet.ui.custom.PrimaryListItem

class AccountSpinnerViewHolder(binding: ItemPrimaryBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): AccountSpinnerViewHolder {
            // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
            val binding = ItemPrimaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AccountSpinnerViewHolder(binding)
        }
    }

    /**
     * The root of the ItemPrimaryBinding layout must be a PrimaryListItem for this assignment to
     * type-check.
     */
    private val listItem: PrimaryListItem = binding.root
    private val grayStateList = ColorStateList.valueOf(
        ContextCompat.getColor(listItem.context, R.color.gray_100),
    )
    private val horizontalPadding = listItem.resources.getDimensionPixelSize(R.dimen.horizontal_safe_area)

    /**
     * Holders are recycled, so every call sets the title, body and icon, overwriting what the
     * previous account left on the row.
     */
    fun bind(account: Account) {
        listItem.apply {
            title = account.accountName
            body = account.accountBalanceFormatted

            startIconResId = R.drawable.ic_bank_safe
        }
    }
}
