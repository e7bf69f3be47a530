/*
 * Declares the method a Hilt component implements to inject a PdfViewerFragment.
 */
package com.torlarel.wallet.ui.pdfviewer;

public interface PdfViewerFragment_GeneratedInjector {
  void injectPdfViewerFragment(PdfViewerFragment pdfViewerFragment);
}
