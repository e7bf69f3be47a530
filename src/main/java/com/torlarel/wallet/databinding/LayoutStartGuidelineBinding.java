/*
 * Wraps a layout made of one Guideline, published both as the root and as startGuideline, which
 * are the same object. inflate builds it from R.layout.layout_start_guideline and hands it to
 * bind. bind also accepts a view the caller already has.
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

public final class LayoutStartGuidelineBinding implements ViewBinding {
  @NonNull
  private final Guideline rootView;

  @NonNull
  public final Guideline startGuideline;

  private LayoutStartGuidelineBinding(@NonNull Guideline rootView,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public Guideline getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that it, and not the parent, is returned. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_start_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartGuidelineBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null does not throw in Java, so without it a
    // null would pass into both @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Guideline startGuideline = (Guideline) rootView;

    return new LayoutStartGuidelineBinding((Guideline) rootView, startGuideline);
  }
}
