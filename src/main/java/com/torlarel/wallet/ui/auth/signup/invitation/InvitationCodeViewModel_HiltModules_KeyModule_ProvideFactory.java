/*
 * Exposes the InvitationCodeViewModel key string to Dagger as a Factory<String>. create() hands
 * back a single instance that the nested holder class creates lazily on first access. get() simply
 * forwards to provide().
 */
package com.torlarel.wallet.ui.auth.signup.invitation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvitationCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with NullPointerException if KeyModule.provide() ever yields null.
    return Preconditions.checkNotNullFromProvides(InvitationCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvitationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
