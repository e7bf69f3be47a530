/*
 * Declares the one method through which NotificationSettingsFragment gets its dependencies
 * injected into it.
 */
package com.torlarel.wallet.ui.other.settings.notification;

public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(
      NotificationSettingsFragment notificationSettingsFragment);
}
