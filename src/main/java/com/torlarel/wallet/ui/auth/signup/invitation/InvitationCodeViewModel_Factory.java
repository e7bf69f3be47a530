/*
 * Creates InvitationCodeViewModel instances for Dagger from a single AuthRepository provider.
 * create() wraps the provider, and newInstance() calls the view model constructor directly.
 */
package com.torlarel.wallet.ui.auth.signup.invitation;

import com.torlarel.wallet.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationCodeViewModel_Factory implements Factory<InvitationCodeViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public InvitationCodeViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public InvitationCodeViewModel get() {
    // The repository is fetched from the provider on every call, and a new view model is built
    // each time.
    return newInstance(authRepositoryProvider.get());
  }

  public static InvitationCodeViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new InvitationCodeViewModel_Factory(authRepositoryProvider);
  }

  public static InvitationCodeViewModel newInstance(AuthRepository authRepository) {
    return new InvitationCodeViewModel(authRepository);
  }
}
