/*
 * Holds typed references to a view tree made of two TextViews, an AppCompatImageView and two Space
 * views, so callers need not look them up again. inflate attaches the custom_info_card layout to a
 * parent the caller supplies and then passes that same parent to bind, so the parent becomes the
 * root. bind finds each child by ID in a fixed order and either returns a complete instance or
 * throws, so every view field of a returned binding is non-null.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

import java.util.Objects;

public final class CustomInfoCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Space bodyTopMargin;

  @NonNull
  public final Space iconEndMargin;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  private CustomInfoCardBinding(@NonNull View rootView, @NonNull TextView bodyTextView,
      @NonNull Space bodyTopMargin, @NonNull Space iconEndMargin,
      @NonNull AppCompatImageView iconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bodyTopMargin = bodyTopMargin;
    this.iconEndMargin = iconEndMargin;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check runs before inflation, so a null parent fails with the message "parent" and
    // nothing is built. Because the two-argument inflate attaches its result to a non-null parent,
    // bind can then find the new children by searching the parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_info_card, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomInfoCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id just before its lookup, so a null result breaks out of this block
    // with id still naming the view that is missing. A view found under an ID but of another class
    // throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.bodyTopMargin;
      Space bodyTopMargin = rootView.findViewById(id);
      if (bodyTopMargin == null) {
        break missingId;
      }

      id = R.id.iconEndMargin;
      Space iconEndMargin = rootView.findViewById(id);
      if (iconEndMargin == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CustomInfoCardBinding(rootView, bodyTextView, bodyTopMargin, iconEndMargin,
          iconImageView, titleTextView);
    }
    // getResourceName returns the package:type/entry form, so when bodyTextView is absent the
    // message ends in a readable name such as package:id/bodyTextView rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
