/*
 * Declares the one method through which a dependency component injects a NotificationsFragment.
 */
package com.torlarel.wallet.ui.notifications.main;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
