/* Stand-in for android-pdf-viewer's listener (see com.github.barteksc.pdfviewer.PDFView). */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
  void onPageError(int page, Throwable t);
}
