/*
 * Shows cash loading fees in a RecyclerView and sends analytics events. The adapter gets a
 * callback that logs an event and then navigates to the withdrawal spots graph. The visibleButton
 * navigation argument is read when initUi builds the adapter, so the adapter is created there
 * rather than when the fragment is constructed.
 */
package com.torlarel.wallet.ui.loadbalance.cash.fees

import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.databinding.FragmentCashFeesBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashFeesFragment:
Hilt_CashFeesFragment(R.layout.fragment_cash_fees) {
    private val binding: FragmentCashFeesBinding by viewBinding(FragmentCashFeesBinding::bind)
    private lateinit var feesAdapter: CashFeesAdapter
    private val args: CashFeesFragmentArgs by navArgs()
    /**
     * Reads the parsed navigation arguments on every access and passes the boolean straight to the
     * adapter.
     */
    private val visibleButton: Boolean
        get() {
            return args.visibleButton}


    val toolbarConfiguration = ToolbarConfiguration(R.string.cash_loading_spots, startIconClick = ::navBack)

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    override fun initUi() {
        // This must run before initRecyclerView, which attaches feesAdapter; swapping the two
        // would read a lateinit that is not yet set.
        feesAdapter = CashFeesAdapter(::navToNearbyLocations,visibleButton)
        sendEvent(Events.NKTY_VIEW.key, Events.NKTY_VIEW.definition)
        initRecyclerView()
    }
    private fun initRecyclerView() {
        binding.feesRecyclerView.adapter = feesAdapter
    }

    private fun navToNearbyLocations() {
        sendEvent(Events.NKTY_YAKIN.key, Events.NKTY_YAKIN.definition)
        val action = CashFeesFragmentDirections.actionCashFeesFragmentToCashWithdrawalSpotsNavigation()
        nav(action)
    }
}
