/*
 * Shows a screen explaining what a primary account is, with a toolbar whose close icon returns to
 * the previous screen.
 */
package com.torlarel.wallet.ui.accounts.details.info

import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrimaryAccountInfoFragment : Hilt_PrimaryAccountInfoFragment(R.layout.fragment_primary_account_info) {

    /**
     * The title, close icon and back navigation are bundled here.
     */
    private val toolbarConfiguration = ToolbarConfiguration(R.string.what_is_primary_account, startIconClick = {
        navBack()
    }, startIconResId = R.drawable.ic_close_button)

    /**
     * The base fragment receives this toolbar setup through the configuration.
     */
    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

}
