package com.torlarel.wallet.ui.accounts.details.info

import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrimaryAccountInfoFragment : BaseFragment(R.layout.fragment_primary_account_info) {

    /**
     * The close icon's only action is navigating back, so this info screen is simply dismissed.
     */
    private val toolbarConfiguration = ToolbarConfiguration(R.string.what_is_primary_account, toolbarListener = {
        navBack()
    }, navigationIcon = R.drawable.ic_close_button, titleTextColor = R.color.gray_300)

    /**
     * The toolbar setup reaches BaseFragment through this override.
     */
    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

}
