/*
 * Sets up a tutorial screen on how to make a payment, with a toolbar and three tutorial views. The
 * toolbar settings are wrapped in fragmentConfiguration for the base fragment to read, and initUi
 * then calls applyHtml on each tutorial view.
 */
package com.torlarel.wallet.ui.multinet.tutorial

import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.databinding.FragmentMultinetScanTutorialBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MultinetScanTutorialFragment : Hilt_MultinetScanTutorialFragment(R.layout.fragment_multinet_scan_tutorial) {

    private val binding by viewBinding(FragmentMultinetScanTutorialBinding::bind)

    /**
     * The start icon is bound to navBack, so tapping it leaves the screen.
     */
    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.how_to_do_payment,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    override fun initUi() {
        binding.run {
            firstSimpleTutorialView.applyHtml()
            secondSimpleTutorialView.applyHtml()
            thirdSimpleTutorialView.applyHtml()
        }
    }
}
