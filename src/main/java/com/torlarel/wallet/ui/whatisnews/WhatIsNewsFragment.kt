package com.torlarel.wallet.ui.whatisnews

import com.google.android.material.tabs.TabLayoutMediator
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.databinding.FragmentWhatIsNewsBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The pages of what is new in this release; the button goes back to where it was opened.
 */
@AndroidEntryPoint
class WhatIsNewsFragment : Hilt_WhatIsNewsFragment(R.layout.fragment_what_is_news) {

    private val binding by viewBinding(FragmentWhatIsNewsBinding::bind)

    override val fragmentConfiguration = FragmentConfiguration()

    override fun initUi() {
        with(binding) {
            infoViewPager.adapter = WhatIsNewsPagerAdapter()
            TabLayoutMediator(infoTabLayout, infoViewPager) { _, _ -> }.attach()
            understandButton.setOnClickListener { navBack() }
        }
    }
}
