/*
 * Wraps a list item layout whose children are three TextViews, a Space, an AppCompatImageView,
 * four ConstraintLayout Guidelines and a Barrier, exposing each as a public final field. inflate
 * attaches the custom_map_location_list_item layout to the given parent and binds against that
 * parent, so getRoot returns the parent and not a separate inflated view. bind looks up all ten
 * children in the order its steps are written. It stops at the first one it cannot find and raises
 * an exception that names that ID, so a binding is only created when every lookup succeeds.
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

public final class CustomMapLocationListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * The Guideline and Barrier fields are resolved with findViewById exactly like the visible
   * views. The layout must therefore declare them under these IDs, or bind throws even though they
   * never draw anything.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final Guideline endGuideline;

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

  private CustomMapLocationListItemBinding(@NonNull View rootView,
      @NonNull TextView bodyTextView, @NonNull Guideline bottomGuideline,
      @NonNull TextView distanceTextView, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull Space startIconEndMargin,
      @NonNull AppCompatImageView startIconImageView, @NonNull TextView titleTextView,
      @NonNull Guideline topGuideline, @NonNull Barrier underlineBarrier) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.distanceTextView = distanceTextView;
    this.endGuideline = endGuideline;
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
  public static CustomMapLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before any inflation happens. The
    // layout is attached to parent, which is why parent, and not a fresh view, is what gets bound.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_map_location_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomMapLocationListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order from bodyTextView to underlineBarrier. If both
    // distanceTextView and topGuideline are missing, for example, only distanceTextView is
    // reported, because the block is left at the first null.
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

      id = R.id.distanceTextView;
      TextView distanceTextView = rootView.findViewById(id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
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

      // This point is reached only after all ten lookups return non-null, so the private
      // constructor never receives a null view.
      return new CustomMapLocationListItemBinding(rootView, bodyTextView, bottomGuideline,
          distanceTextView, endGuideline, startGuideline, startIconEndMargin, startIconImageView,
          titleTextView, topGuideline, underlineBarrier);
    }
    // id still holds the last ID tried, which is the missing one, so the message names it in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
