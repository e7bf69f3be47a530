/*
 * Wraps the fragment_base_pin layout, exposing its continue button, header, pinEditText and toggle
 * button as typed fields. Callers either inflate the layout, optionally adding it to a parent, or
 * call bind on an inflated view; inflating always ends in bind. bind checks all four views in a
 * fixed order and reports only the first one that is absent. Each instance keeps only these view
 * references, and the root is returned from getRoot.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.HeaderView;
import com.torlarel.wallet.ui.custom.PasswordEditText;

public final class FragmentBasePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final HeaderView customHeader;

  @NonNull
  public final PasswordEditText pinEditText;

  /**
   * Looked up as a MaterialButton, like continueButton, so the two are distinguished only by their
   * ids.
   */
  @NonNull
  public final MaterialButton pinToggleButton;

  /**
   * Private so that bind is the only way to build one, and bind passes only views it has found.
   */
  private FragmentBasePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull HeaderView customHeader,
      @NonNull PasswordEditText pinEditText, @NonNull MaterialButton pinToggleButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.customHeader = customHeader;
    this.pinEditText = pinEditText;
    this.pinToggleButton = pinToggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and addView below does that instead. A true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_base_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The lookup order decides which id gets reported when several views are missing:
      // continueButton is checked first and pinToggleButton last.
      id = R.id.continueButton;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.customHeader;
      HeaderView customHeader = rootView.findViewById(id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.pinEditText;
      PasswordEditText pinEditText = rootView.findViewById(id);
      if (pinEditText == null) {
        break missingId;
      }

      id = R.id.pinToggleButton;
      MaterialButton pinToggleButton = rootView.findViewById(id);
      if (pinToggleButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentBasePinBinding((ConstraintLayout) rootView, continueButton, customHeader,
          pinEditText, pinToggleButton);
    }
    // Only a break reaches here, so id is the first missing view in lookup order. For example, if
    // only pinEditText is absent, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
