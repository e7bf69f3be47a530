/*
 * Builds PdfViewerViewModel instances for Dagger from a file repository provider. get reads the
 * provider anew on every call and hands the repository to newInstance, which calls the
 * constructor. create wraps a provider in a new factory. newInstance serves callers that already
 * hold a repository and do not need a provider.
 */
package com.torlarel.wallet.ui.pdfviewer;

import com.torlarel.wallet.data.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfViewerViewModel_Factory implements Factory<PdfViewerViewModel> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public PdfViewerViewModel_Factory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public PdfViewerViewModel get() {
    return newInstance(fileRepositoryProvider.get());
  }

  public static PdfViewerViewModel_Factory create(Provider<FileRepository> fileRepositoryProvider) {
    return new PdfViewerViewModel_Factory(fileRepositoryProvider);
  }

  public static PdfViewerViewModel newInstance(FileRepository fileRepository) {
    return new PdfViewerViewModel(fileRepository);
  }
}
