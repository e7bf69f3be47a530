/*
 * Binds the fragment_account_cancellation layout, exposing a ConstraintLayout root, a continue
 * button, a reason RadioGroup, and the other-reason RadioButton, TextView and EditText. Callers
 * either inflate through one of the inflate overloads or wrap an existing view with bind, and both
 * routes go through the same lookups in bind. All five children are required, and bind returns a
 * holder only when each of them is present under the given root.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class FragmentAccountCancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final EditText otherEditText;

  @NonNull
  public final RadioButton otherRadioButton;

  @NonNull
  public final TextView otherTextView;

  @NonNull
  public final RadioGroup reasonRadioGroup;

  private FragmentAccountCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull EditText otherEditText,
      @NonNull RadioButton otherRadioButton, @NonNull TextView otherTextView,
      @NonNull RadioGroup reasonRadioGroup) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.otherEditText = otherEditText;
    this.otherRadioButton = otherRadioButton;
    this.otherTextView = otherTextView;
    this.reasonRadioGroup = reasonRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and no attachment, so the returned root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating rather than by the inflater, so bind always sees
    // the layout's own root and never the parent. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCancellationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The lookups run in this fixed order and stop at the first null. If both otherEditText and
    // reasonRadioGroup are absent, only otherEditText is reported.
    missingId: {
      id = R.id.continueButton;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.otherEditText;
      EditText otherEditText = rootView.findViewById(id);
      if (otherEditText == null) {
        break missingId;
      }

      id = R.id.otherRadioButton;
      RadioButton otherRadioButton = rootView.findViewById(id);
      if (otherRadioButton == null) {
        break missingId;
      }

      id = R.id.otherTextView;
      TextView otherTextView = rootView.findViewById(id);
      if (otherTextView == null) {
        break missingId;
      }

      id = R.id.reasonRadioGroup;
      RadioGroup reasonRadioGroup = rootView.findViewById(id);
      if (reasonRadioGroup == null) {
        break missingId;
      }

      // Reachable only when all five lookups succeeded. The root must be a ConstraintLayout, or
      // the cast throws.
      return new FragmentAccountCancellationBinding((ConstraintLayout) rootView, continueButton,
          otherEditText, otherRadioButton, otherTextView, reasonRadioGroup);
    }
    // getResourceName turns the int id back into its name for the message. It can itself throw if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
