/*
 * Supplies the two pages of a ViewPager2 for external transfers, with GSM at position 0 and
 * Torlarel number at position 1. Both pages get the same deep-link data, which may be null.
 * FragmentStateAdapter calls createFragment as pages are needed and may call it again after state
 * loss.
 */
package com.torlarel.wallet.ui.transfers.create.external.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlarel.wallet.data.models.deeplink.ExternalTransferModel
import com.torlarel.wallet.ui.transfers.create.external.viagsm.ExternalTransferViaGsmFragment
import com.torlarel.wallet.ui.transfers.create.external.viaininalnumber.ExternalTransferViaTorlarelNumberFragment

class ExternalTransferMainTabAdapter(
    fragment: Fragment,
    private val deepLinkData: ExternalTransferModel?
) : FragmentStateAdapter(fragment) {

    companion object {
        /**
         * Raising this count without a new branch in createFragment would make every extra page
         * another number fragment.
         */
        private const val TAB_COUNT = 2
    }
    override fun getItemCount(): Int = TAB_COUNT

    /**
     * Any position other than 0 gives the ViaTorlarelNumber fragment. With TAB_COUNT at 2, that can
     * only be position 1.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ExternalTransferViaGsmFragment.create(deepLinkData)
            else -> ExternalTransferViaTorlarelNumberFragment.create(deepLinkData)
        }
    }
}
