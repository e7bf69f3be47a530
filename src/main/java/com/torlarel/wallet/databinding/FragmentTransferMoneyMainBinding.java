/*
 * Binds the transfer money layout to five views in a FrameLayout root: a bank icon image, a title
 * text view, a description text view and two material buttons. The inflate overloads inflate the
 * layout and pass the root to bind, which can also be called on an existing tree. bind resolves
 * the five ids in a fixed order. It returns an instance only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

/**
 * View Binding class for <code>fragment_transfer_money_main.xml</code>.
 */
public final class FragmentTransferMoneyMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView bankIconImage;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton howToLoadButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView titleTextView;

  private FragmentTransferMoneyMainBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView bankIconImage, @NonNull TextView descriptionTextView,
      @NonNull MaterialButton howToLoadButton, @NonNull MaterialButton nextButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bankIconImage = bankIconImage;
    this.descriptionTextView = descriptionTextView;
    this.howToLoadButton = howToLoadButton;
    this.nextButton = nextButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferMoneyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferMoneyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root, not the parent, and bind needs that
    // root as its argument.
    View root = inflater.inflate(R.layout.fragment_transfer_money_main, parent, false);
    if (attachToParent) {
      // Done after inflation so the root is added to the parent once; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferMoneyMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with descriptionTextView and nextButton both absent, the
      // message names descriptionTextView.
      id = R.id.bankIconImage;
      AppCompatImageView bankIconImage = rootView.findViewById(id);
      if (bankIconImage == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.howToLoadButton;
      MaterialButton howToLoadButton = rootView.findViewById(id);
      if (howToLoadButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentTransferMoneyMainBinding((FrameLayout) rootView, bankIconImage,
          descriptionTextView, howToLoadButton, nextButton, titleTextView);
    }
    // getResourceName expands the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
