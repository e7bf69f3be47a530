/*
 * Binds a FrameLayout root that holds progressImageView. progressLayout is the root itself, so
 * progressLayout and getRoot() are the same object. inflate builds the tree from
 * R.layout.layout_progress and passes it to bind, which finds the image by id or throws an
 * exception naming it.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView progressImageView;

  @NonNull
  public final FrameLayout progressLayout;

  private LayoutProgressBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView progressImageView, @NonNull FrameLayout progressLayout) {
    this.rootView = rootView;
    this.progressImageView = progressImageView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back, with parent
    // only supplying layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.progressImageView;
      AppCompatImageView progressImageView = rootView.findViewById(id);
      if (progressImageView == null) {
        break missingId;
      }

      // This cast comes after the image lookup and needs no null check. A root of another type
      // throws ClassCastException here.
      FrameLayout progressLayout = (FrameLayout) rootView;

      return new LayoutProgressBinding((FrameLayout) rootView, progressImageView, progressLayout);
    }
    // Only one id is checked, so any failure here reports R.id.progressImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
