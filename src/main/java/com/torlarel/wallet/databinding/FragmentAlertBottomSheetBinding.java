/*
 * Binds the alert bottom sheet layout, a LinearLayout root that holds a title, body text, an icon
 * and three buttons, to typed fields. inflate inflates R.layout.fragment_alert_bottom_sheet and
 * hands the root to bind, which finds each of the six views by id in order and throws, naming the
 * first one that is absent. The private constructor only stores what bind found.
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

public final class FragmentAlertBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitleTextView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton neutralButton;

  @NonNull
  public final MaterialButton positiveButton;

  /**
   * Reachable only from bind, after all six references have been checked for null.
   */
  private FragmentAlertBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTitleTextView, @NonNull TextView bodyTextView,
      @NonNull AppCompatImageView iconImageView, @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton neutralButton, @NonNull MaterialButton positiveButton) {
    this.rootView = rootView;
    this.alertTitleTextView = alertTitleTextView;
    this.bodyTextView = bodyTextView;
    this.iconImageView = iconImageView;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params; with
    // attachToParent true and a null parent, the addView call below fails.
    View root = inflater.inflate(R.layout.fragment_alert_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still naming it. None of the six lookups has
    // a fallback, so all three buttons must exist in any layout this binds, even one that never
    // shows the neutral button.
    missingId: {
      id = R.id.alertTitleTextView;
      TextView alertTitleTextView = (TextView) rootView.findViewById(id);
      if (alertTitleTextView == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = (AppCompatImageView) rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = (MaterialButton) rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.neutralButton;
      MaterialButton neutralButton = (MaterialButton) rootView.findViewById(id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = (MaterialButton) rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup, so a root of another class
      // fails with ClassCastException, not the missing-view exception.
      return new FragmentAlertBottomSheetBinding((LinearLayout) rootView, alertTitleTextView,
          bodyTextView, iconImageView, negativeButton, neutralButton, positiveButton);
    }
    // Resolves the last assigned id into its resource name; for example, if only the neutral
    // button is absent, the name of R.id.neutralButton appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
