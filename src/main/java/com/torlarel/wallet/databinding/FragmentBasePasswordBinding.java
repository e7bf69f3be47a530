/*
 * Wraps the fragment_base_password layout, exposing its header, forgot-password button, password
 * field and toggle button as typed fields. Callers get an instance either by inflating the layout,
 * optionally adding it to a parent, or by binding a view that is already inflated. Both paths end
 * in bind, which checks the four views in a fixed order and stops at the first one it cannot find.
 * The binding keeps no state of its own beyond these view references.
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

public final class FragmentBasePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView customHeader;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final PasswordEditText passwordEditText;

  /**
   * Shares the MaterialButton type with forgotPasswordButton, so only the id passed to
   * findViewById tells the two apart.
   */
  @NonNull
  public final MaterialButton passwordToggleButton;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private FragmentBasePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView customHeader, @NonNull MaterialButton forgotPasswordButton,
      @NonNull PasswordEditText passwordEditText, @NonNull MaterialButton passwordToggleButton) {
    this.rootView = rootView;
    this.customHeader = customHeader;
    this.forgotPasswordButton = forgotPasswordButton;
    this.passwordEditText = passwordEditText;
    this.passwordToggleButton = passwordToggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root rather than the
    // parent. Attaching is then done with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.customHeader;
      HeaderView customHeader = rootView.findViewById(id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      MaterialButton forgotPasswordButton = rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      PasswordEditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      // Only presence is checked here, not which button holds which id, because both buttons are
      // looked up as MaterialButton.
      id = R.id.passwordToggleButton;
      MaterialButton passwordToggleButton = rootView.findViewById(id);
      if (passwordToggleButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after every lookup has succeeded, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new FragmentBasePasswordBinding((ConstraintLayout) rootView, customHeader,
          forgotPasswordButton, passwordEditText, passwordToggleButton);
    }
    // id still holds the value set just before the failed lookup. For example, if passwordEditText
    // is absent, the message names that resource even when passwordToggleButton is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
