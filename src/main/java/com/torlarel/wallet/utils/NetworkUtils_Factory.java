/*
 * Dagger factory for NetworkUtils. The constructor and create() only store the provider, and Gson
 * is fetched each time get() runs. newInstance() is the single place a NetworkUtils is
 * constructed, and callers can use it without a provider.
 */
package com.torlarel.wallet.utils;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NetworkUtils around the Gson provider's instance on every get().
 */
public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  private final Provider<Gson> gsonProvider;

  public NetworkUtils_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NetworkUtils get() {
    return newInstance(gsonProvider.get());
  }

  public static NetworkUtils_Factory create(Provider<Gson> gsonProvider) {
    return new NetworkUtils_Factory(gsonProvider);
  }

  public static NetworkUtils newInstance(Gson gson) {
    return new NetworkUtils(gson);
  }
}
