package com.torlarel.wallet.ui.multinet.main

import com.google.android.material.tabs.TabLayoutMediator
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.databinding.FragmentMultinetBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Multinet hub: a pager of info images, then paying by a merchant's QR code or finding the
 * merchants on the map.
 */
@AndroidEntryPoint
class MultinetFragment : Hilt_MultinetFragment(R.layout.fragment_multinet) {

    private val binding by viewBinding(FragmentMultinetBinding::bind)

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.multinet,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    override fun initUi() {
        // One adapter per view, so the destroyed pager and tab mediator are not kept alive.
        val pagerAdapter = MultinetPagerAdapter()
        binding.infoViewPager.adapter = pagerAdapter
        // The tabs only mark the current page, so they carry no text.
        TabLayoutMediator(binding.infoTabLayout, binding.infoViewPager) { _, _ -> }.attach()
        pagerAdapter.setList(resources.getStringArray(R.array.multinet_info_images).toList())

        binding.payWithQrButton.setOnClickListener {
            nav(MultinetFragmentDirections.actionMultinetFragmentToMultinetQrScannerFragment())
        }
        binding.showMultinetPointsButton.setOnClickListener {
            nav(MultinetFragmentDirections.actionMultinetFragmentToMultinetMapFragment())
        }
    }
}
