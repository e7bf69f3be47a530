/*
 * Binds a toolbar layout merged into an existing parent: a start image button, a center image, a
 * title and three end-side Material buttons. inflate places the layout's children into the parent
 * and then binds the parent, so getRoot returns the caller's view group. bind resolves six IDs in
 * order. It either builds the binding with every view present or throws, naming the first view it
 * could not find.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

import java.util.Objects;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView centerImageView;

  /**
   * Declared as MaterialButton, so the view with this ID must be a MaterialButton or a subclass;
   * otherwise the assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton endFirstIconButton;

  @NonNull
  public final MaterialButton endSecondIconButton;

  @NonNull
  public final MaterialButton endTextButton;

  @NonNull
  public final AppCompatImageButton startImageButton;

  @NonNull
  public final TextView titleTextView;

  private CustomToolbarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView centerImageView,
      @NonNull MaterialButton endFirstIconButton,
      @NonNull MaterialButton endSecondIconButton,
      @NonNull MaterialButton endTextButton,
      @NonNull AppCompatImageButton startImageButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.centerImageView = centerImageView;
    this.endFirstIconButton = endFirstIconButton;
    this.endSecondIconButton = endSecondIconButton;
    this.endTextButton = endTextButton;
    this.startImageButton = startImageButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so the children end up inside parent
    // and the return value is not needed.
    inflater.inflate(R.layout.custom_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.centerImageView;
      AppCompatImageView centerImageView = rootView.findViewById(id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.endFirstIconButton;
      MaterialButton endFirstIconButton = rootView.findViewById(id);
      if (endFirstIconButton == null) {
        break missingId;
      }

      id = R.id.endSecondIconButton;
      MaterialButton endSecondIconButton = rootView.findViewById(id);
      if (endSecondIconButton == null) {
        break missingId;
      }

      id = R.id.endTextButton;
      MaterialButton endTextButton = rootView.findViewById(id);
      if (endTextButton == null) {
        break missingId;
      }

      id = R.id.startImageButton;
      AppCompatImageButton startImageButton = rootView.findViewById(id);
      if (startImageButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, so every field is non-null, as its annotation
      // states.
      return new CustomToolbarBinding(rootView, centerImageView, endFirstIconButton,
          endSecondIconButton, endTextButton, startImageButton, titleTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing title gives a message ending in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
