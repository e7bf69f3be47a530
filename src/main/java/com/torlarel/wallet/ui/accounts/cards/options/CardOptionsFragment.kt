/*
 * Lets the user choose how to add a card to the account passed in the navigation arguments: link a
 * virtual card, scan a physical card's barcode, or order a physical card. Before navigating, each
 * of the three list items calls controlUserLimit. That method asks CardOptionViewModel for the
 * stored limit and shows an error instead of navigating when the limit is zero or below. The
 * account number is passed on to the link and scan destinations, while the order action takes no
 * arguments.
 */
package com.torlarel.wallet.ui.accounts.cards.options

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.databinding.FragmentCardOptionsBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardOptionsFragment : Hilt_CardOptionsFragment(R.layout.fragment_card_options) {

    private val binding: FragmentCardOptionsBinding by viewBinding(FragmentCardOptionsBinding::bind)
    private val args: CardOptionsFragmentArgs by navArgs()
    /**
     * The getter reads args on each access, so the navigation arguments are only resolved when a
     * click navigates, not when the fragment is constructed.
     */
    private val accountNumber get() = args.accountNumber
    private val cardOptionViewModel: CardOptionViewModel by viewModels()

    private val toolbarConfiguration = ToolbarConfiguration(
        startIconClick = ::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    override fun initUi() {
        with(binding) {
            linkVirtualCardPrimaryListItem.setOnClickListener {
                // The same guard appears in every handler. Because the limit is read at click
                // time, a value saved to preferences while the screen is open is taken into
                // account.
                if (controlUserLimit().not()) return@setOnClickListener
                navToLinkVirtualCardFragment()
            }

            linkPhysicalCardPrimaryListItem.setOnClickListener {
                if (controlUserLimit().not()) return@setOnClickListener
                navToBarcodeScannerFragment()
            }

            orderPhysicalCardPrimaryListItem.setOnClickListener {
                if (controlUserLimit().not()) return@setOnClickListener
                navToCardOptionsFragment()
            }
        }
    }

    // Shows an error and returns false when the user may not assign any more cards
    private fun controlUserLimit(): Boolean {
        var maxAssignCardLimitAvailable = true
        // For example, a stored limit of 0 fails this check, shows the error and blocks
        // navigation, while a limit of 1 lets it go ahead.
        if (cardOptionViewModel.getMaxAssignCardLimit() <= 0) {
            showMessage(getString(R.string.max_assign_card_limit_error), SlidingTopStatus.ERROR, true)
            maxAssignCardLimitAvailable = false
        }
        return maxAssignCardLimitAvailable
    }

    private fun navToLinkVirtualCardFragment() = nav(
        CardOptionsFragmentDirections.actionCardOptionsFragmentToLinkVirtualCardFragment(accountNumber)
    )

    private fun navToBarcodeScannerFragment() = nav(
        CardOptionsFragmentDirections.actionCardOptionsFragmentToBarcodeScannerFragment(accountNumber)
    )

    /**
     * Goes to the card order graph with no arguments, unlike the other two actions.
     */
    private fun navToCardOptionsFragment() = nav(
        CardOptionsFragmentDirections.actionCardOptionsFragmentToCardOrderNavigation()
    )
}
