/*
 * Binds the PDF viewer layout, a FrameLayout root holding one PDFView, and exposes that view as a
 * public final field. bind resolves it once after either inflate overload has built the tree.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.torlarel.wallet.R;

public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PDFView pdfView;

  private FragmentPdfViewerBinding(@NonNull FrameLayout rootView, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    // A missing PDFView makes bind throw a NullPointerException whose message carries the resource
    // name from getResourceName, so the constructor never sees a null view.
    PDFView pdfView = rootView.findViewById(R.id.pdfView);
    if (pdfView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.pdfView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to FrameLayout, so a layout whose top view has another type fails here with
    // ClassCastException.
    return new FragmentPdfViewerBinding((FrameLayout) rootView, pdfView);
  }
}
