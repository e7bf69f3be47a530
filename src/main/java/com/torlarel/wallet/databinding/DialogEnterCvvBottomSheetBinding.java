/*
 * Binds a CVV entry bottom-sheet layout rooted at a ConstraintLayout, with a title, a close image,
 * a masked text input layout and a next button. inflate builds the root unattached, adds it to the
 * parent only when asked, and passes it to bind. bind checks the four children in order. It either
 * returns a binding holding them all or throws a NullPointerException naming the first ID it did
 * not find.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout;

public final class DialogEnterCvvBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * Typed as the app's MaskedTextInputLayout, so the view at cvvInputLayout must be that class or
   * a subclass for the lookup to succeed.
   */
  @NonNull
  public final MaskedTextInputLayout cvvInputLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView titleTextView;

  private DialogEnterCvvBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull MaskedTextInputLayout cvvInputLayout,
      @NonNull MaterialButton nextButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.cvvInputLayout = cvvInputLayout;
    this.nextButton = nextButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterCvvBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached root that takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterCvvBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enter_cvv_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterCvvBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before every lookup, so after a break it identifies exactly the view that
    // was null.
    missingId: {
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.cvvInputLayout;
      MaskedTextInputLayout cvvInputLayout = rootView.findViewById(id);
      if (cvvInputLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a ConstraintLayout; calling bind on any
      // other root throws a ClassCastException here.
      return new DialogEnterCvvBottomSheetBinding((ConstraintLayout) rootView, closeImageView,
          cvvInputLayout, nextButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
