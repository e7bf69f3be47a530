/*
 * Wraps a layout made of a single Guideline, exposing it both as the root and as endGuideline,
 * which hold the same object. inflate builds the view from R.layout.layout_end_guideline and
 * passes it to bind. bind alone serves a view that already exists.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

public final class LayoutEndGuidelineBinding implements ViewBinding {
  @NonNull
  private final Guideline rootView;

  @NonNull
  public final Guideline endGuideline;

  private LayoutEndGuidelineBinding(@NonNull Guideline rootView,
      @NonNull Guideline endGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
  }

  @Override
  @NonNull
  public Guideline getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEndGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEndGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not the parent, is returned, while parent
    // still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.layout_end_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEndGuidelineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a Guideline fails here with ClassCastException.
    Guideline endGuideline = (Guideline) rootView;

    return new LayoutEndGuidelineBinding((Guideline) rootView, endGuideline);
  }
}
