/*
 * Shows the payments screen as a tabbed pager. initUi fills the pager from
 * CreatePaymentTabAdapter, titles the tabs from a string array, and opens the tab given in the
 * navigation arguments, while onCreate replaces back handling.
 */
package com.torlarel.wallet.ui.payments.main

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.databinding.FragmentPaymentsBinding
import com.torlarel.wallet.ui.payments.main.create.CreatePaymentTabAdapter
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentsFragment :
    Hilt_PaymentsFragment(R.layout.fragment_payments) {

    private val binding by viewBinding(FragmentPaymentsBinding::bind)

    companion object {
        const val TAB_REGISTERED_BILLS = 1
    }

    override val fragmentConfiguration = FragmentConfiguration(
        isBottomNavigationNeed = true,
    )

    private val args by navArgs<PaymentsFragmentArgs>()
    /**
     * Read from the arguments on each access; it is 0, the first tab, when no value was passed.
     */
    private val selectedTab get() = args.selectedTab

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle and enabled from the start, so back presses call
        // navWithClearStack instead of the default back step.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navWithClearStack()
            }
        })
    }

    override fun initUi() {
        val tabTitles = resources.getStringArray(R.array.payments_tab_titles)

        binding.viewPager.adapter = CreatePaymentTabAdapter(this)

        // Titles are looked up by page position, so the array needs an entry for every adapter
        // page or it throws.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Runs after attach so the tabs follow the pager; false switches pages without animation.
        binding.viewPager.setCurrentItem(selectedTab, false)
    }
}
