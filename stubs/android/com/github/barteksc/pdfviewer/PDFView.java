/*
 * Stand-in for barteksc's android-pdf-viewer PDFView, which no registry serves. It shows the
 * document's pages one after the other (side by side with swipeHorizontal), each drawn by
 * Android's own PdfRenderer into a bitmap as wide as the view. PdfRenderer opens no
 * password-protected document, and there is no zoom: password, enableSwipe, enableDoubletap and
 * defaultPage (the app asks only for the first page, where the view starts) are accepted and
 * change nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends FrameLayout {

  public PDFView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Configurator fromFile(File file) {
    return new Configurator(() -> ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
  }

  /** The stream is read when load runs, through a file in the cache folder (PdfRenderer seeks). */
  public Configurator fromStream(InputStream stream) {
    return new Configurator(() -> {
      File file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
      try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
          out.write(buffer, 0, n);
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
      } finally {
        file.delete();
      }
    });
  }

  private interface Source {
    ParcelFileDescriptor open() throws IOException;
  }

  public class Configurator {
    private final Source source;
    private boolean swipeHorizontal;
    private OnLoadCompleteListener onLoad;
    private OnErrorListener onError;
    private OnPageErrorListener onPageError;

    private Configurator(Source source) {
      this.source = source;
    }

    public Configurator password(String password) {
      return this;
    }

    public Configurator defaultPage(int defaultPage) {
      return this;
    }

    public Configurator enableSwipe(boolean enableSwipe) {
      return this;
    }

    public Configurator swipeHorizontal(boolean swipeHorizontal) {
      this.swipeHorizontal = swipeHorizontal;
      return this;
    }

    public Configurator enableDoubletap(boolean enableDoubletap) {
      return this;
    }

    public Configurator onLoad(OnLoadCompleteListener onLoad) {
      this.onLoad = onLoad;
      return this;
    }

    public Configurator onError(OnErrorListener onError) {
      this.onError = onError;
      return this;
    }

    public Configurator onPageError(OnPageErrorListener onPageError) {
      this.onPageError = onPageError;
      return this;
    }

    /**
     * Here load renders the whole document on the calling thread, and onLoad or onError runs
     * before load returns. The library's PDFView decodes in the background and reports completion
     * later.
     */
    public void load() {
      show(this);
    }
  }

  /**
   * Every page is rendered at once as a bitmap as wide as the view, so a long document holds all
   * its bitmaps in memory. The library draws only the visible parts of pages, in tiles.
   */
  private void show(Configurator c) {
    removeAllViews();
    LinearLayout pages = new LinearLayout(getContext());
    pages.setOrientation(c.swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    int pageWidth = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    int pageCount;
    try (ParcelFileDescriptor fd = c.source.open(); PdfRenderer renderer = new PdfRenderer(fd)) {
      pageCount = renderer.getPageCount();
      for (int i = 0; i < pageCount; i++) {
        try (PdfRenderer.Page page = renderer.openPage(i)) {
          int height = Math.max(1, Math.round(pageWidth * (float) page.getHeight() / page.getWidth()));
          Bitmap bitmap = Bitmap.createBitmap(pageWidth, height, Bitmap.Config.ARGB_8888);
          bitmap.eraseColor(Color.WHITE);
          page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
          ImageView image = new ImageView(getContext());
          image.setImageBitmap(bitmap);
          pages.addView(image, new LinearLayout.LayoutParams(pageWidth, height));
        } catch (RuntimeException e) {
          if (c.onPageError != null) c.onPageError.onPageError(i, e);
        }
      }
    } catch (IOException | RuntimeException e) {
      if (c.onError != null) c.onError.onError(e);
      return;
    }
    FrameLayout scroller = c.swipeHorizontal
        ? new HorizontalScrollView(getContext())
        : new ScrollView(getContext());
    scroller.addView(pages);
    addView(scroller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    if (c.onLoad != null) c.onLoad.loadComplete(pageCount);
  }
}
