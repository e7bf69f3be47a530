/*
 * Supplies the two pages of the deprecated campaigns ViewPager2.
 */
package com.torlarel.wallet.ui.campaigns.main.deprecated

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlarel.wallet.ui.campaigns.main.AllCampaignsFragment

@Deprecated("Use for v2")
class CreateCampaignsTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {
        private const val TAB_COUNT = 2
    }

    override fun getItemCount(): Int = TAB_COUNT

    /**
     * Position 0 yields AllCampaignsFragment and every other position yields
     * CampaignsSpecialForMeFragment. A new fragment is built on each call.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AllCampaignsFragment()
            else -> CampaignsSpecialForMeFragment()
        }
    }

}
