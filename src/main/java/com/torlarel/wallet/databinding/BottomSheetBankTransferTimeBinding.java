/*
 * Holds the views of the bank-transfer-time bottom sheet: a LinearLayout root with two radio
 * buttons, their two commission labels, and a title, a body, an icon and a continue button.
 * inflate() builds the view tree from its layout and passes it to bind(). bind() resolves all
 * eight child views by id before the private constructor runs, so every public field of a returned
 * binding is non-null. The class only holds references and sets no listeners or state on the radio
 * buttons or the button.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class BottomSheetBankTransferTimeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView alertTitleTextView;

  public final TextView bodyTextView;

  public final MaterialButton continueButton;

  public final AppCompatImageView iconImageView;

  public final TextView transferLaterCommissionTextView;

  public final AppCompatRadioButton transferLaterRadioButton;

  public final TextView transferNowCommissionTextView;

  public final AppCompatRadioButton transferNowRadioButton;

  /**
   * Private, so instances come only from bind(), after every lookup has succeeded.
   */
  private BottomSheetBankTransferTimeBinding(LinearLayout rootView,
      TextView alertTitleTextView, TextView bodyTextView,
      MaterialButton continueButton, AppCompatImageView iconImageView,
      TextView transferLaterCommissionTextView,
      AppCompatRadioButton transferLaterRadioButton,
      TextView transferNowCommissionTextView,
      AppCompatRadioButton transferNowRadioButton) {
    this.rootView = rootView;
    this.alertTitleTextView = alertTitleTextView;
    this.bodyTextView = bodyTextView;
    this.continueButton = continueButton;
    this.iconImageView = iconImageView;
    this.transferLaterCommissionTextView = transferLaterCommissionTextView;
    this.transferLaterRadioButton = transferLaterRadioButton;
    this.transferNowCommissionTextView = transferNowCommissionTextView;
    this.transferNowRadioButton = transferNowRadioButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent; because attachToParent is false, the null parent is never
   * dereferenced.
   */
  public static BottomSheetBankTransferTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException at addView;
   * otherwise the root is returned detached.
   */
  public static BottomSheetBankTransferTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_bank_transfer_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight views in alphabetical id order and stops at the first missing one. For
   * example, if transferNowCommissionTextView is absent, id is left at that value and
   * transferNowRadioButton is never searched. The thrown message then names
   * transferNowCommissionTextView.
   */
  public static BottomSheetBankTransferTimeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.alertTitleTextView;
      TextView alertTitleTextView = rootView.findViewById(id);
      if (alertTitleTextView == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.transferLaterCommissionTextView;
      TextView transferLaterCommissionTextView = rootView.findViewById(id);
      if (transferLaterCommissionTextView == null) {
        break missingId;
      }

      id = R.id.transferLaterRadioButton;
      AppCompatRadioButton transferLaterRadioButton = rootView.findViewById(id);
      if (transferLaterRadioButton == null) {
        break missingId;
      }

      id = R.id.transferNowCommissionTextView;
      TextView transferNowCommissionTextView = rootView.findViewById(id);
      if (transferNowCommissionTextView == null) {
        break missingId;
      }

      id = R.id.transferNowRadioButton;
      AppCompatRadioButton transferNowRadioButton = rootView.findViewById(id);
      if (transferNowRadioButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException, even when all eight children were found.
      return new BottomSheetBankTransferTimeBinding((LinearLayout) rootView, alertTitleTextView,
          bodyTextView, continueButton, iconImageView, transferLaterCommissionTextView,
          transferLaterRadioButton, transferNowCommissionTextView, transferNowRadioButton);
    }
    // Converts the failing id to its resource name, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
