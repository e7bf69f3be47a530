/*
 * Binds the cash fees filter layout under a ConstraintLayout root: an apply MaterialButton, three
 * CheckBoxes, two RadioButtons with their RadioGroup, and two title TextViews. inflate builds the
 * tree from R.layout.fragment_cash_fees_filter and passes its root to bind. bind resolves all nine
 * children by id before building the binding, so a returned instance has every field set. Only
 * views are found here; no check or selection state is read or changed.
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

public final class FragmentCashFeesFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final CheckBox atmCheckBox;

  @NonNull
  public final TextView loadSpotsTitleTextView;

  @NonNull
  public final CheckBox negotiatedPointsCheckBox;

  @NonNull
  public final RadioButton onlyFreeRadio;

  /**
   * The group is held as its own field next to onlyFreeRadio and showAllRadio. bind does not check
   * that the two buttons sit inside this group; it only requires all three ids to exist somewhere
   * under the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CheckBox shopCheckBox;

  @NonNull
  public final RadioButton showAllRadio;

  @NonNull
  public final TextView transactionFeeTitleTextView;

  private FragmentCashFeesFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull CheckBox atmCheckBox,
      @NonNull TextView loadSpotsTitleTextView, @NonNull CheckBox negotiatedPointsCheckBox,
      @NonNull RadioButton onlyFreeRadio, @NonNull RadioGroup radioGroup,
      @NonNull CheckBox shopCheckBox, @NonNull RadioButton showAllRadio,
      @NonNull TextView transactionFeeTitleTextView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.atmCheckBox = atmCheckBox;
    this.loadSpotsTitleTextView = loadSpotsTitleTextView;
    this.negotiatedPointsCheckBox = negotiatedPointsCheckBox;
    this.onlyFreeRadio = onlyFreeRadio;
    this.radioGroup = radioGroup;
    this.shopCheckBox = shopCheckBox;
    this.showAllRadio = showAllRadio;
    this.transactionFeeTitleTextView = transactionFeeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashFeesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashFeesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the return value is the layout's root. When attachToParent is
    // true, addView joins it to the parent before bind runs.
    View root = inflater.inflate(R.layout.fragment_cash_fees_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashFeesFilterBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    // The nine lookups run in alphabetical order of the field names and stop at the first miss.
    // For a layout that lacks both radioGroup and showAllRadio, the message names radioGroup
    // because it is checked three lookups earlier.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.atmCheckBox;
      CheckBox atmCheckBox = rootView.findViewById(id);
      if (atmCheckBox == null) {
        break missingId;
      }

      id = R.id.loadSpotsTitleTextView;
      TextView loadSpotsTitleTextView = rootView.findViewById(id);
      if (loadSpotsTitleTextView == null) {
        break missingId;
      }

      id = R.id.negotiatedPointsCheckBox;
      CheckBox negotiatedPointsCheckBox = rootView.findViewById(id);
      if (negotiatedPointsCheckBox == null) {
        break missingId;
      }

      id = R.id.onlyFreeRadio;
      RadioButton onlyFreeRadio = rootView.findViewById(id);
      if (onlyFreeRadio == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.shopCheckBox;
      CheckBox shopCheckBox = rootView.findViewById(id);
      if (shopCheckBox == null) {
        break missingId;
      }

      id = R.id.showAllRadio;
      RadioButton showAllRadio = rootView.findViewById(id);
      if (showAllRadio == null) {
        break missingId;
      }

      id = R.id.transactionFeeTitleTextView;
      TextView transactionFeeTitleTextView = rootView.findViewById(id);
      if (transactionFeeTitleTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast expects the layout's top view to be
      // a ConstraintLayout, and any other type throws ClassCastException here.
      return new FragmentCashFeesFilterBinding((ConstraintLayout) rootView, applyButton, atmCheckBox,
          loadSpotsTitleTextView, negotiatedPointsCheckBox, onlyFreeRadio, radioGroup, shopCheckBox,
          showAllRadio, transactionFeeTitleTextView);
    }
    // The resource name of the first absent id is put into the NullPointerException message, so
    // one run reports one missing view even if several are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
