/*
 * Binds a small tutorial layout that is merged into a parent the caller supplies, and exposes its
 * index and title text views. inflate adds the layout's children to that parent and then passes
 * the parent itself to bind, so the binding's root is the parent, not a new view. bind looks each
 * required view up by ID and throws, naming the first absent ID, if either one is missing.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

import java.util.Objects;

public final class CustomSimpleTutorialBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView indexTextView;

  @NonNull
  public final TextView titleTextView;

  private CustomSimpleTutorialBinding(@NonNull View rootView, @NonNull TextView indexTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.indexTextView = indexTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSimpleTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because the layout's children need a container to go
    // into and that parent becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_simple_tutorial, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomSimpleTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indexTextView;
      TextView indexTextView = rootView.findViewById(id);
      if (indexTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CustomSimpleTutorialBinding((View) rootView, indexTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
