/*
 * Sets up the notifications screen, configuring only its toolbar: a notifications title and a
 * back-navigating start icon, passed on through fragmentConfiguration.
 */
package com.torlarel.wallet.ui.notifications.main

import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.databinding.FragmentSettingsBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(R.layout.fragment_notifications) {

    private val binding by viewBinding(FragmentSettingsBinding::bind)

    /**
     * Declared before fragmentConfiguration because properties initialize in declaration order, so
     * it is already set when referenced below.
     */
    private val toolbarConfiguration =
        ToolbarConfiguration(
            titleResId = R.string.notifications,
            startIconClick = ::navBack
        )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)
}
