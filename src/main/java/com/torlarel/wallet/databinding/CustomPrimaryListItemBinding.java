/*
 * Exposes the children of a list item tree as typed final fields: two TextViews, a Space, two
 * AppCompatImageViews, four Guidelines and a Barrier. inflate attaches the
 * custom_primary_list_item layout to the caller's parent and binds that parent, so the parent is
 * what getRoot returns. bind resolves all ten IDs in a fixed order. It produces an instance only
 * when every one is found and otherwise throws, naming the first missing ID.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

import java.util.Objects;

/**
 * Every field is assigned once in the constructor. Since only bind calls it, after all its null
 * checks, no field of an instance is null.
 */
public final class CustomPrimaryListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView endIconImageView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Space startIconEndMargin;

  @NonNull
  public final AppCompatImageView startIconImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Barrier underlineBarrier;

  /**
   * Arguments arrive in the same order bind looks the views up. Swapping two parameters of the
   * same type, such as two Guidelines, would compile but bind the wrong views.
   */
  private CustomPrimaryListItemBinding(@NonNull View rootView, @NonNull TextView bodyTextView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull AppCompatImageView endIconImageView, @NonNull Guideline startGuideline,
      @NonNull Space startIconEndMargin, @NonNull AppCompatImageView startIconImageView,
      @NonNull TextView titleTextView, @NonNull Guideline topGuideline,
      @NonNull Barrier underlineBarrier) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.endIconImageView = endIconImageView;
    this.startGuideline = startGuideline;
    this.startIconEndMargin = startIconEndMargin;
    this.startIconImageView = startIconImageView;
    this.titleTextView = titleTextView;
    this.topGuideline = topGuideline;
    this.underlineBarrier = underlineBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPrimaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation. The layout is attached
    // to parent, so bind finds the children there.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_primary_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomPrimaryListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go from bodyTextView through underlineBarrier, with id set before each. If
    // endIconImageView and titleTextView are both missing, only endIconImageView is reported,
    // since it comes first.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.endIconImageView;
      AppCompatImageView endIconImageView = rootView.findViewById(id);
      if (endIconImageView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startIconEndMargin;
      Space startIconEndMargin = rootView.findViewById(id);
      if (startIconEndMargin == null) {
        break missingId;
      }

      id = R.id.startIconImageView;
      AppCompatImageView startIconImageView = rootView.findViewById(id);
      if (startIconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.underlineBarrier;
      Barrier underlineBarrier = rootView.findViewById(id);
      if (underlineBarrier == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null views.
      return new CustomPrimaryListItemBinding(rootView, bodyTextView, bottomGuideline, endGuideline,
          endIconImageView, startGuideline, startIconEndMargin, startIconImageView, titleTextView,
          topGuideline, underlineBarrier);
    }
    // id still holds the failing ID here. Its resource name becomes the text of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
