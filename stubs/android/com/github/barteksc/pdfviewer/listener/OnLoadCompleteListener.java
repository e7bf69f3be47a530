/* Stand-in for android-pdf-viewer's listener (see com.github.barteksc.pdfviewer.PDFView). */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
  void loadComplete(int nbPages);
}
