/*
 * Binds the fragment_multinet_success layout: eight child views, namely five TextViews, an
 * AppCompatImageView, a MaterialButton and a plain View divider, under a ConstraintLayout root.
 * inflate creates the tree and delegates to bind. bind looks up the eight children in field order
 * and, only if all are found, calls the private constructor. Each lookup records its ID first, so
 * a failure can report exactly which view was missing.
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

public final class FragmentMultinetSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * divider is typed as a plain View, so any view class carrying this ID satisfies it, and only
   * View methods are available through the field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView merchantTitleTextView;

  @NonNull
  public final MaterialButton navToHomeButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Each parameter is stored in the matching field. Five of the references are TextViews, so the
   * call in bind must pass them in this exact order, because a swap would still compile and
   * silently mislabel views.
   */
  private FragmentMultinetSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView bodyTextView, @NonNull View divider,
      @NonNull AppCompatImageView iconImageView, @NonNull TextView infoTextView,
      @NonNull TextView merchantTitleTextView, @NonNull MaterialButton navToHomeButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.bodyTextView = bodyTextView;
    this.divider = divider;
    this.iconImageView = iconImageView;
    this.infoTextView = infoTextView;
    this.merchantTitleTextView = merchantTitleTextView;
    this.navToHomeButton = navToHomeButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultinetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must insert getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultinetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater not to attach makes it return the layout root, which is the view bind
    // needs. The following addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multinet_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultinetSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view's ID. For
    // example, if amountTextView, bodyTextView and divider are found but iconImageView is not, the
    // exception names iconImageView and no later lookups run.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = (TextView) rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is applied because the field is a View, so unlike the other lookups this step can
      // fail only by returning null, never with a ClassCastException.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = (AppCompatImageView) rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = (TextView) rootView.findViewById(id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.merchantTitleTextView;
      TextView merchantTitleTextView = (TextView) rootView.findViewById(id);
      if (merchantTitleTextView == null) {
        break missingId;
      }

      id = R.id.navToHomeButton;
      MaterialButton navToHomeButton = (MaterialButton) rootView.findViewById(id);
      if (navToHomeButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws a ClassCastException.
      return new FragmentMultinetSuccessBinding((ConstraintLayout) rootView, amountTextView,
          bodyTextView, divider, iconImageView, infoTextView, merchantTitleTextView, navToHomeButton,
          titleTextView);
    }
    // The failing ID is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
