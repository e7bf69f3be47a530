/*
 * Shows one switch that controls whether notifications appear. It reads the switch's start value
 * from the stored user through the view model and saves each later change back.
 */
package com.torlarel.wallet.ui.other.settings.notification

import androidx.fragment.app.viewModels
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.databinding.FragmentNotificationSettingsBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment(R.layout.fragment_notification_settings) {

    private val binding by viewBinding(FragmentNotificationSettingsBinding::bind)
    private val notificationSettingsViewModel by viewModels<NotificationSettingsViewModel>()

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.notification_settings,
        startIconClick = this::navBack
    )
    private val fragmentConfig = FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    override val fragmentConfiguration = fragmentConfig

    /**
     * Mirrors the switch state, and it stays true until initUi reads the stored value.
     */
    private var showNotifications: Boolean = true


    override fun initUi() {

        // When no user is stored, the switch starts on.
        showNotifications = notificationSettingsViewModel.getUser()?.showNotifications ?: true
        binding.switchNotifications.isChecked = showNotifications

        // The listener is attached only after the initial isChecked is set, so loading the saved
        // value does not trigger a save. Each later toggle calls saveNotificationVisibility.
        binding.switchNotifications.setOnCheckedChangeListener { _, isChecked ->
            showNotifications = isChecked
            notificationSettingsViewModel.saveNotificationVisibility(isChecked)
        }
    }

}
