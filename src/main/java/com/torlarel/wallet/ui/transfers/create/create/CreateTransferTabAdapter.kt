/*
 * Supplies two ViewPager2 pages: the create transfer menu at position 0 and transfer history.
 */
package com.torlarel.wallet.ui.transfers.create.create

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlarel.wallet.ui.transfers.history.list.TransferHistoryFragment

class CreateTransferTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = TAB_COUNT

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 gives history, so TAB_COUNT alone decides the page count.
        return when (position) {
            0 -> CreateTransferFragment.create()
            else -> TransferHistoryFragment.create()
        }
    }

    companion object {
        private const val TAB_COUNT = 2
    }

}
