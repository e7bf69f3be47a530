/*
 * Binds the transaction filter layout to typed references for an apply button, a radio group, five
 * radio buttons, two check boxes and a title text view. inflate builds
 * R.layout.fragment_transaction_filter and hands the root to bind. bind looks up all ten views by
 * id, one after another, and returns an instance only when each lookup succeeds. A missing view
 * ends the lookups and raises a NullPointerException naming its id. The private constructor keeps
 * bind the only way in, so every field is non-null once an instance is built.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class FragmentTransactionFilterBinding implements ViewBinding {
  /**
   * Held for getRoot; bind supplies it after casting to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final RadioButton customRadio;

  @NonNull
  public final RadioButton lastFourteenDaysRadio;

  @NonNull
  public final RadioButton lastMonthRadio;

  @NonNull
  public final RadioButton lastSevenDaysRadio;

  @NonNull
  public final CheckBox moneyInCheckBox;

  @NonNull
  public final CheckBox moneyOutCheckBox;

  /**
   * Found by its own id from the root, separately from the five RadioButton fields.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton thisMonthRadio;

  @NonNull
  public final TextView transactionDateTitleTextView;

  /**
   * Private; the ten view arguments come from bind in the same order as its lookups.
   */
  private FragmentTransactionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull RadioButton customRadio,
      @NonNull RadioButton lastFourteenDaysRadio, @NonNull RadioButton lastMonthRadio,
      @NonNull RadioButton lastSevenDaysRadio, @NonNull CheckBox moneyInCheckBox,
      @NonNull CheckBox moneyOutCheckBox, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton thisMonthRadio, @NonNull TextView transactionDateTitleTextView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.customRadio = customRadio;
    this.lastFourteenDaysRadio = lastFourteenDaysRadio;
    this.lastMonthRadio = lastMonthRadio;
    this.lastSevenDaysRadio = lastSevenDaysRadio;
    this.moneyInCheckBox = moneyInCheckBox;
    this.moneyOutCheckBox = moneyOutCheckBox;
    this.radioGroup = radioGroup;
    this.thisMonthRadio = thisMonthRadio;
    this.transactionDateTitleTextView = transactionDateTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the layout root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_transaction_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run alphabetically from applyButton to transactionDateTitleTextView, and each step
      // assigns id first. If customRadio and radioGroup are both absent, the break happens at
      // customRadio and that is the id reported.
      id = R.id.applyButton;
      MaterialButton applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.customRadio;
      RadioButton customRadio = rootView.findViewById(id);
      if (customRadio == null) {
        break missingId;
      }

      id = R.id.lastFourteenDaysRadio;
      RadioButton lastFourteenDaysRadio = rootView.findViewById(id);
      if (lastFourteenDaysRadio == null) {
        break missingId;
      }

      id = R.id.lastMonthRadio;
      RadioButton lastMonthRadio = rootView.findViewById(id);
      if (lastMonthRadio == null) {
        break missingId;
      }

      id = R.id.lastSevenDaysRadio;
      RadioButton lastSevenDaysRadio = rootView.findViewById(id);
      if (lastSevenDaysRadio == null) {
        break missingId;
      }

      id = R.id.moneyInCheckBox;
      CheckBox moneyInCheckBox = rootView.findViewById(id);
      if (moneyInCheckBox == null) {
        break missingId;
      }

      id = R.id.moneyOutCheckBox;
      CheckBox moneyOutCheckBox = rootView.findViewById(id);
      if (moneyOutCheckBox == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.thisMonthRadio;
      RadioButton thisMonthRadio = rootView.findViewById(id);
      if (thisMonthRadio == null) {
        break missingId;
      }

      id = R.id.transactionDateTitleTextView;
      TextView transactionDateTitleTextView = rootView.findViewById(id);
      if (transactionDateTitleTextView == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new FragmentTransactionFilterBinding((ConstraintLayout) rootView, applyButton,
          customRadio, lastFourteenDaysRadio, lastMonthRadio, lastSevenDaysRadio, moneyInCheckBox,
          moneyOutCheckBox, radioGroup, thisMonthRadio, transactionDateTitleTextView);
    }
    // id still holds the value from the failed step, so getResourceName resolves the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
