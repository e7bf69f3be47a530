/*
 * Shows the transfer-to-another-account screen as a tab pager whose pages come from
 * ExternalTransferMainTabAdapter, which receives any deep-link data read from the navigation
 * arguments. initUi attaches the adapter and labels each tab from a string array by its position.
 * When the deep link carries a barcode that passes isValidBarcode, it opens the second tab without
 * animation.
 */
package com.torlarel.wallet.ui.transfers.create.external.main

import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.deeplink.ExternalTransferModel
import com.torlarel.wallet.databinding.FragmentExternalTransferMainBinding
import com.torlarel.wallet.utils.extensions.isValidBarcode
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalTransferMainFragment : Hilt_ExternalTransferMainFragment(R.layout.fragment_external_transfer_main) {
    private val binding by viewBinding(FragmentExternalTransferMainBinding::bind)
    private val args: ExternalTransferMainFragmentArgs by navArgs()
    private val toolbarConfiguration = ToolbarConfiguration(titleResId = R.string.transfer_to_another_account, startIconClick = ::navBack)
    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)
    private val deepLinkData: ExternalTransferModel?
        get() = args.deepLinkData

    override fun initUi() {
        // The titles are looked up by page position, so the array needs an entry for every page
        // the adapter reports.
        val externalTransferTabTitles = resources.getStringArray(R.array.external_transfer_tab_titles)
        binding.viewPager.adapter = ExternalTransferMainTabAdapter(this, deepLinkData)
        binding.viewPager.offscreenPageLimit = 1
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = externalTransferTabTitles[position]
        }.attach()
        // A valid barcode from a deep link opens the second tab directly
        deepLinkData?.barcodeNumber?.let {
            if (it.isValidBarcode()) {
                binding.viewPager.setCurrentItem(1, false)
                // This is deferred to the next turn of the main message loop, so it runs after the
                // page change has been applied.
                binding.viewPager.post {
                    binding.viewPager.requestTransform()
                }
            }
        }
    }
}
