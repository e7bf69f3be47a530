/*
 * Binds a tutorial bottom-sheet layout rooted at a ConstraintLayout, with a title, a body text, a
 * close image and a start button. inflate creates the root without attaching it, adds it to the
 * parent only when attachToParent is true, and binds the result. bind confirms that each child
 * exists, in order, and throws naming the first absent one.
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

public final class DialogTutorialBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTetView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final TextView titleTextView;

  private DialogTutorialBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTetView, @NonNull AppCompatImageView closeImageView,
      @NonNull MaterialButton startButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTetView = bodyTetView;
    this.closeImageView = closeImageView;
    this.startButton = startButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the inflater returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_tutorial_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyTetView;
      TextView bodyTetView = rootView.findViewById(id);
      if (bodyTetView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.startButton;
      MaterialButton startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogTutorialBottomSheetBinding((ConstraintLayout) rootView, bodyTetView,
          closeImageView, startButton, titleTextView);
    }
    // For example, a missing start button leaves id at R.id.startButton, so the message ends with
    // that view's resource name and the title check never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
