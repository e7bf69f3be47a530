/*
 * Shows the settings screen, where each list item either navigates through the generated
 * directions or calls the context's openNotificationSettings extension. A text view shows the
 * app's version name. The toolbar setup is built once per fragment instance and passed to the base
 * class through fragmentConfiguration. initUi wires the click listeners and fills in the version
 * text.
 */
package com.torlarel.wallet.ui.other.settings.main

import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.databinding.FragmentSettingsBinding
import com.torlarel.wallet.utils.extensions.getVersionName
import com.torlarel.wallet.utils.extensions.openNotificationSettings
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {

    private val binding by viewBinding(FragmentSettingsBinding::bind)

    /**
     * Binds navBack as the click handler for the toolbar's start icon.
     */
    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.settings,
        startIconClick = this::navBack
    )
    private val fragmentConfig = FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    override val fragmentConfiguration = fragmentConfig

    override fun initUi() {
        binding.personalInfoListItem.setOnClickListener { navToPersonalInformationNavigation() }
        binding.changePasswordListItem.setOnClickListener { navToChangePasswordNavigation() }
        binding.notificationSettingsListItem.setOnClickListener { navToNotificationSettingsFragment() }
        // versionName is null when the fragment has no context, and it is still passed to the
        // format string.
        val versionName = context?.applicationContext?.getVersionName()
        binding.versionNameTextView.text = getString(R.string.formatted_version_name, versionName)
    }

    private fun navToPersonalInformationNavigation() =
        nav(SettingsFragmentDirections.actionSettingsFragmentPersonalInformationNavigation())

    private fun navToChangePasswordNavigation() {
        // The SIFREGNC event is sent before navigating, so it fires on each tap of this item.
        sendEvent(Events.SIFREGNC.key, Events.SIFREGNC.definition)
        nav(SettingsFragmentDirections.actionSettingsFragmentChangePasswordNavigation())
    }

    private fun navToNotificationSettingsFragment() = context?.openNotificationSettings()

}
