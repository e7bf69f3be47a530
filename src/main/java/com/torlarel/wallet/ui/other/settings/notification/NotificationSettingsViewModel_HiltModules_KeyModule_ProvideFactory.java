/*
 * Wraps KeyModule.provide() in a stateless Dagger Factory of String, so the notification settings
 * view model key can be injected as an ordinary binding. create() always hands back the same
 * holder-held instance.
 */
package com.torlarel.wallet.ui.other.settings.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module ever yields null, so null never enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(NotificationSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first access to InstanceHolder, which JVM class initialization guards against
     * concurrent creation.
     */
    private static final NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
