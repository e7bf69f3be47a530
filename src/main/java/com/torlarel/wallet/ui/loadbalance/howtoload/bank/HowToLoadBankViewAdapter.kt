/*
 * Supplies exactly two pager pages. Page 0 uses the layout without a card and page 1 uses the
 * layout with one. Each page's holder is bound with the same selected account, view model and
 * account-click callback. setSelectedAccount stores the account and rebinds both pages, so a new
 * selection appears on each tab.
 */
package com.torlarel.wallet.ui.loadbalance.howtoload.bank

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.ui.main.MainViewModel

class HowToLoadBankViewAdapter(
    private val mainViewModel: MainViewModel,
    private val onAccountClickListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val PAGE_COUNT = 2
    }

    private var selectedAccount: Account? = null

    fun setSelectedAccount(selectedAccount: Account?) {
        this.selectedAccount = selectedAccount
        notifyDataSetChanged()
    }

    // The layout id of each page doubles as its view type
    override fun getItemViewType(position: Int): Int {
        // Any position other than 0 maps to the with-card layout. With PAGE_COUNT at 2, that only
        // happens for position 1.
        return if (position == 0) R.layout.item_how_to_load_without_card else R.layout.item_how_to_load_with_card
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_how_to_load_without_card -> HowToLoadWithoutCardViewHolder.create(
                parent
            )
            R.layout.item_how_to_load_with_card -> HowToLoadWithCardViewHolder.create(parent)
            else -> throw Exception("${HowToLoadBankViewAdapter::class.simpleName}: Unknown ViewType $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders of any other type are left unbound. Only the two page holders created above can
        // arrive here.
        when (holder) {
            is HowToLoadWithoutCardViewHolder -> {
                holder.bind(selectedAccount, mainViewModel, onAccountClickListener)
            }
            is HowToLoadWithCardViewHolder -> {
                holder.bind(selectedAccount, mainViewModel, onAccountClickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        // The count is fixed and does not depend on the selected account. The fragment's tab
        // titles must cover both positions.
        return PAGE_COUNT
    }
}
