/*
 * Binds the item_account_limits_introduce_view layout, whose root is a LinearLayout. It holds a
 * title, a date, a description, an icon, and a primary and a tertiary button. bind finds all six
 * children before the private constructor runs, and inflate always ends in bind. As a result,
 * every public field of a returned binding refers to a view inside getRoot's tree.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class ItemAccountLimitsIntroduceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so the only way in is through bind, which has already checked that no argument is
   * null.
   */
  private ItemAccountLimitsIntroduceViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTextView, @NonNull TextView descriptionTextView,
      @NonNull AppCompatImageView iconImageView, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton tertiaryButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.primaryButton = primaryButton;
    this.tertiaryButton = tertiaryButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The caller must add getRoot
   * to a container itself.
   */
  @NonNull
  public static ItemAccountLimitsIntroduceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountLimitsIntroduceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_limits_introduce_view, parent, false);
    // When true, the root is added to the parent before bind runs, so the views are already in the
    // hierarchy when lookups happen.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountLimitsIntroduceViewBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order date, description, icon, primary, tertiary, title. The first
    // null one skips the constructor and jumps to the exception below.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      MaterialButton tertiaryButton = rootView.findViewById(id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all lookups have passed.
      return new ItemAccountLimitsIntroduceViewBinding((LinearLayout) rootView, dateTextView,
          descriptionTextView, iconImageView, primaryButton, tertiaryButton, titleTextView);
    }
    // Builds a NullPointerException whose message carries the missing view's resource name and not
    // the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
