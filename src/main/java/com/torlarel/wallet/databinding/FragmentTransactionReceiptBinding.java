/*
 * Binds the transaction receipt layout to typed references for a PDFView and a share button.
 * inflate builds R.layout.fragment_transaction_receipt and hands the root to bind. bind finds both
 * views by id and returns an instance only when both are present; otherwise it throws with the
 * missing id's resource name.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class FragmentTransactionReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentTransactionReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView pdfView, @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_transaction_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionReceiptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // pdfView is looked up before shareButton, so if both are absent the message names pdfView.
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentTransactionReceiptBinding((ConstraintLayout) rootView, pdfView,
          shareButton);
    }
    // id still holds the failed lookup's value, which getResourceName turns into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
