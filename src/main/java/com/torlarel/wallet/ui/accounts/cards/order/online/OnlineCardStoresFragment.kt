/*
 * Lists the online card stores and opens a tapped store's page in a browser. initUi attaches the
 * adapter and submits the list built by OnlineCardStores. Taps go from the adapter's row listener
 * to onOnlineCardStoreClicked, and the toolbar's start icon navigates back.
 */
package com.torlarel.wallet.ui.accounts.cards.order.online

import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.OnlineCardStores
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.databinding.FragmentOnlineCardStoresBinding
import com.torlarel.wallet.utils.extensions.startBrowser
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineCardStoresFragment : Hilt_OnlineCardStoresFragment(R.layout.fragment_online_card_stores) {

    private val binding by viewBinding(FragmentOnlineCardStoresBinding::bind)
    /**
     * The adapter belongs to the fragment instance rather than to its view, so it is built before
     * any binding exists.
     */
    private val storeAdapter = OnlineCardStoreAdapter(::onOnlineCardStoreClicked)

    private val toolbarConfiguration = ToolbarConfiguration(startIconClick = ::navBack)
    override val fragmentConfiguration =
        FragmentConfiguration(toolbarConfiguration)

    override fun initUi() {
        binding.onlineCardStoresRecyclerView.adapter = storeAdapter
        storeAdapter.submitList(OnlineCardStores().stores)
    }

    private fun onOnlineCardStoreClicked(storeWebUrl: String) {
        // context is null once the fragment is detached, and the safe call then drops the tap.
        context?.startBrowser(storeWebUrl)
    }
}
