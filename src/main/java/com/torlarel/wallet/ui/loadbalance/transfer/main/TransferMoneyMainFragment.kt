/*
 * Shows the screen for loading balance by bank transfer or EFT. On setup it reports a view event,
 * fills the description from a string resource and wires two buttons. Each button opens its next
 * screen through the companion directions object. A back handler in the toolbar config is passed
 * up through fragmentConfiguration.
 */
package com.torlarel.wallet.ui.loadbalance.transfer.main

import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.databinding.FragmentTransferMoneyMainBinding
import com.torlarel.wallet.utils.extensions.setAnnotatedSpannableText
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferMoneyMainFragment :
    Hilt_TransferMoneyMainFragment(R.layout.fragment_transfer_money_main) {

    private val binding: FragmentTransferMoneyMainBinding by viewBinding(FragmentTransferMoneyMainBinding::bind)

    val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.load_balance_with_transfer_eft,
        startIconClick = ::navBack
    )

    /**
     * Must stay below toolbarConfiguration, because properties initialise in order and an earlier
     * read would see null.
     */
    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    override fun initUi() {
        // Fires each time initUi runs, so a rebuilt view reports the view again.
        sendEvent(Events.EFTY_VIEW.key, Events.EFTY_VIEW.definition)

        binding.descriptionTextView.setAnnotatedSpannableText(
            stringResId = R.string.transfer_and_eft_description
        )
        binding.nextButton.setOnClickListener {
            onNextButtonClicked()
        }
        binding.howToLoadButton.setOnClickListener {
            navToHowToLoadNavigation()
        }
    }

    private fun onNextButtonClicked() {
        // Opens the list of transfer banks.
        nav(TransferMoneyMainFragmentDirections.actionTransferMoneyMainFragmentToTransferBanksFragment())
    }

    private fun navToHowToLoadNavigation() {
        nav(TransferMoneyMainFragmentDirections.actionTransferMoneyMainFragmentToHowToLoadBankFragment())
    }
}
