/*
 * Produces FileRepository objects for Dagger from two stored providers, one for FileApi and one
 * for NetworkUtils. get() pulls a value from each provider, FileApi first, and forwards both to
 * newInstance. newInstance invokes the constructor on every call, and create() is a static alias
 * for the constructor, so the factory itself never caches a repository.
 */
package com.torlarel.wallet.data.repository;

import com.torlarel.wallet.data.network.api.FileApi;
import com.torlarel.wallet.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepository_Factory implements Factory<FileRepository> {
  private final Provider<FileApi> fileApiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public FileRepository_Factory(Provider<FileApi> fileApiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.fileApiProvider = fileApiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public FileRepository get() {
    return newInstance(fileApiProvider.get(), networkUtilsProvider.get());
  }

  public static FileRepository_Factory create(Provider<FileApi> fileApiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new FileRepository_Factory(fileApiProvider, networkUtilsProvider);
  }

  public static FileRepository newInstance(FileApi fileApi, NetworkUtils networkUtils) {
    return new FileRepository(fileApi, networkUtils);
  }
}
