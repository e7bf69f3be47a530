/*
 * Hands a ViewPager2 its two pages: position 0 creates a NewPaymentsFragment, and any other
 * position creates a RegisteredBillsFragment.
 */
package com.torlarel.wallet.ui.payments.main.create

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torlarel.wallet.ui.payments.main.create.newtab.NewPaymentsFragment
import com.torlarel.wallet.ui.payments.main.create.registered.RegisteredBillsFragment

class CreatePaymentTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {
        /**
         * Must match the branches in createFragment; raising it alone would make positions 2 and
         * up repeat RegisteredBillsFragment.
         */
        private const val TAB_COUNT = 2
    }

    override fun getItemCount(): Int {
        return TAB_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> NewPaymentsFragment.create()
            else -> RegisteredBillsFragment.create()
        }
    }
}
