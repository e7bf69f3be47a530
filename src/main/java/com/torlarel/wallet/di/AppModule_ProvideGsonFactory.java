package com.torlarel.wallet.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson made by AppModule; it takes no dependencies, so one shared instance serves.
 */
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static AppModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideGsonFactory INSTANCE = new AppModule_ProvideGsonFactory();
  }
}
