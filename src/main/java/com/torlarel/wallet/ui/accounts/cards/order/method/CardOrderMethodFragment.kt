/*
 * Shows a screen offering ways to order a card, and sends the online and offline store buttons to
 * their destinations through the actions in CardOrderMethodFragmentDirections. The toolbar
 * configuration reaches the base class through fragmentConfiguration. initUi wires the click
 * listeners against the view binding. Choosing offline stores first sends three analytics events
 * and then navigates, while choosing online stores navigates straight away.
 */
package com.torlarel.wallet.ui.accounts.cards.order.method

import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.AdjustEvents
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.databinding.FragmentCardOderMethodBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardOrderMethodFragment :
    Hilt_CardOrderMethodFragment(R.layout.fragment_card_oder_method) {
    private val binding: FragmentCardOderMethodBinding by viewBinding(FragmentCardOderMethodBinding::bind)

    /**
     * The toolbar's start icon is wired to navBack, and the title comes from the
     * select_order_method string.
     */
    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.select_order_method,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    override fun initUi() {

        with(binding) {

            offlineCardPointsButton.setOnClickListener { navToOfflineCardStoresFragment() }
            onlineCardPointsButton.setOnClickListener { navToOnlineCardStoresFragment() }
            homeDeliveryButton.setOnClickListener { navToHomeDeliveryFragment() }
        }
    }

    private fun navToHomeDeliveryFragment() {

    }

    private fun navToOnlineCardStoresFragment() {

        nav(CardOrderMethodFragmentDirections.actionCardOrderMethodFragmentToOnlineCardStoresFragment())
    }

    private fun navToOfflineCardStoresFragment() {

        // All three events are sent before nav, so each tap on the offline button records them
        // once, ahead of leaving the screen. The Events entries pass a key and a definition, while
        // the AdjustEvents entry passes only a code.
        sendEvent(
            Events.NOKTAKART_VIEW.key,
            Events.NOKTAKART_VIEW.definition
        )
        sendEvent(AdjustEvents.NOKTA_VIEW.code)
        sendEvent(
            Events.NOKTA_VIEW.key,
            Events.NOKTA_VIEW.definition
        )

        nav(CardOrderMethodFragmentDirections.actionCardOrderMethodFragmentToOfflineCardStoresFragment())
    }
}
