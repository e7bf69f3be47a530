/*
 * Shows a campaigns screen with two swipeable tabs. A ViewPager2 is filled by
 * CreateCampaignsTabAdapter, tab labels come from a string resource array, and the toolbar's start
 * icon navigates back.
 */
package com.torlarel.wallet.ui.campaigns.main.deprecated

import com.google.android.material.tabs.TabLayoutMediator
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.databinding.FragmentCampaignsBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Deprecated("Use for v2")
class CampaignsFragment : Hilt_CampaignsFragment(R.layout.fragment_campaigns) {

    private val binding by viewBinding(FragmentCampaignsBinding::bind)

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.campaigns,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration: FragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    override fun initUi() {
        val tabTitles = resources.getStringArray(R.array.campaigns_tab_titles)
        binding.viewPager.adapter = CreateCampaignsTabAdapter(this)
        // Each tab's label is the array entry at its position, so the array needs at least as many
        // entries as the adapter's count of two. The adapter is set before attach is called.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
}
