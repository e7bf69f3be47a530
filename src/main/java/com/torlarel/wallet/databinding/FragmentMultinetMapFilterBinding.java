/*
 * Binds the fragment_multinet_map_filter layout: an apply MaterialButton, a title TextView and
 * three CheckBoxes under a ConstraintLayout root. inflate produces the view tree and delegates to
 * bind. bind finds each of the five children in field order and constructs the object only when
 * all are present. The class only hands out references; reading or changing which boxes are
 * checked is up to the code holding the instance.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class FragmentMultinetMapFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final TextView loadSpotsTitleTextView;

  /**
   * The three CheckBox fields are independent views with no grouping here, so any combination of
   * them can be checked at once unless other code prevents it.
   */
  @NonNull
  public final CheckBox marketCheckBox;

  @NonNull
  public final CheckBox otherCheckBox;

  @NonNull
  public final CheckBox restaurantCheckBox;

  private FragmentMultinetMapFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull TextView loadSpotsTitleTextView,
      @NonNull CheckBox marketCheckBox, @NonNull CheckBox otherCheckBox,
      @NonNull CheckBox restaurantCheckBox) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.loadSpotsTitleTextView = loadSpotsTitleTextView;
    this.marketCheckBox = marketCheckBox;
    this.otherCheckBox = otherCheckBox;
    this.restaurantCheckBox = restaurantCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultinetMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form neither uses a parent nor attaches, leaving placement of getRoot() to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultinetMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is never asked to attach, it returns the layout root itself, which is
    // what bind must receive. The later addView needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multinet_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultinetMapFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so when a lookup yields null and the block is left, id
    // still identifies that view. For example, if marketCheckBox and otherCheckBox are found but
    // restaurantCheckBox is not, the exception names restaurantCheckBox.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = (MaterialButton) rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.loadSpotsTitleTextView;
      TextView loadSpotsTitleTextView = (TextView) rootView.findViewById(id);
      if (loadSpotsTitleTextView == null) {
        break missingId;
      }

      id = R.id.marketCheckBox;
      CheckBox marketCheckBox = (CheckBox) rootView.findViewById(id);
      if (marketCheckBox == null) {
        break missingId;
      }

      id = R.id.otherCheckBox;
      CheckBox otherCheckBox = (CheckBox) rootView.findViewById(id);
      if (otherCheckBox == null) {
        break missingId;
      }

      id = R.id.restaurantCheckBox;
      CheckBox restaurantCheckBox = (CheckBox) rootView.findViewById(id);
      if (restaurantCheckBox == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the layout's top view has
      // another type. The argument order must match the constructor's parameter order.
      return new FragmentMultinetMapFilterBinding((ConstraintLayout) rootView, applyButton,
          loadSpotsTitleTextView, marketCheckBox, otherCheckBox, restaurantCheckBox);
    }
    // Only the first missing ID is reported, because the block is left at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
