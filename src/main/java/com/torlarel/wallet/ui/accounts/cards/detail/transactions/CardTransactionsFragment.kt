/*
 * Shows a screen built from the fragment_card_transactions layout, with a toolbar that has the
 * transactions history title and a start icon that goes back. It adds no behaviour beyond that
 * toolbar setup.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.transactions

import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.databinding.FragmentCardTransactionsBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardTransactionsFragment : Hilt_CardTransactionsFragment(R.layout.fragment_card_transactions) {

    private val binding: FragmentCardTransactionsBinding by viewBinding(FragmentCardTransactionsBinding::bind)

    /**
     * The value is built once per fragment instance, and ::navBack is bound to this instance, so
     * the start icon acts on this fragment.
     */
    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.transactions_history,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)
}
