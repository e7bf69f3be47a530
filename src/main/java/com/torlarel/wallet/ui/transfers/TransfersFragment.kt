/*
 * Shows a tabbed pager of transfer screens and opens it on the tab index passed in the navigation
 * arguments. Tab titles come from a string array resource, and TabLayoutMediator keeps the tab
 * strip and the pager in step. A back-press callback sends the back gesture to navWithClearStack
 * instead of the default back behaviour.
 */
package com.torlarel.wallet.ui.transfers

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.databinding.FragmentTransfersBinding
import com.torlarel.wallet.ui.transfers.create.create.CreateTransferTabAdapter
import com.torlarel.wallet.utils.extensions.lifecycleActivity
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransfersFragment : Hilt_TransfersFragment(R.layout.fragment_transfers) {

    private val binding by viewBinding(FragmentTransfersBinding::bind)
    private val args: TransfersFragmentArgs by navArgs()

    override val fragmentConfiguration: FragmentConfiguration =
        FragmentConfiguration(isBottomNavigationNeed = true)

    /**
     * Read from the arguments on each access; it is 0 when the caller passed no selectedTab.
     */
    private val selectedTab
        get() = args.selectedTab

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it only handles back while the
        // fragment is started and is removed when the fragment is destroyed; if lifecycleActivity
        // is null, no callback is added.
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navWithClearStack()
                }
            })
    }

    override fun initUi() {

        val transferTabTitles = resources.getStringArray(R.array.transfer_tab_titles)

        binding.viewPager.adapter = CreateTransferTabAdapter(this)

        // Titles are looked up by pager position, so the array needs at least as many entries as
        // the adapter has pages, or this throws an index error.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = transferTabTitles[position]
        }.attach()

        // Runs after attach so the tab indicator follows the jump, and false skips the scroll
        // animation.
        binding.viewPager.setCurrentItem(selectedTab, false)

    }

    companion object {
        const val TAB_TRANSFERS_HISTORY = 1
    }
}
