/*
 * Supplies the AppRepository to the injection graph. get() takes an application Context from the
 * held provider and passes it to AppModule.INSTANCE.provideAppRepository. Nothing is cached here,
 * so each get() goes back to the module.
 */
package com.torlarel.wallet.di;

import android.content.Context;

import com.torlarel.wallet.data.repository.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideAppRepositoryFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppRepository get() {
    return provideAppRepository(appContextProvider.get());
  }

  public static AppModule_ProvideAppRepositoryFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideAppRepositoryFactory(appContextProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers never receive a null
   * repository.
   */
  public static AppRepository provideAppRepository(Context appContext) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppRepository(appContext));
  }
}
