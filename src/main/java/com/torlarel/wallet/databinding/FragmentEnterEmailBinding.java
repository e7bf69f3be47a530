/*
 * Binds the enter-email screen, giving typed access to its header, email input layout and next
 * button. The inflate overloads create the view tree and pass its root to bind. bind finds the
 * three children in order and either returns a complete binding or throws naming the first missing
 * id.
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
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout;
import com.torlarel.wallet.ui.custom.HeaderView;

/**
 * Every public field is set once in the constructor, and bind calls the constructor only after all
 * lookups have returned non-null views.
 */
public final class FragmentEnterEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView customHeader;

  @NonNull
  public final MaskedTextInputLayout emailInputLayout;

  @NonNull
  public final MaterialButton nextButton;

  private FragmentEnterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView customHeader, @NonNull MaskedTextInputLayout emailInputLayout,
      @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.customHeader = customHeader;
    this.emailInputLayout = emailInputLayout;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view unattached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the addView below is the only place it joins
    // the parent, and only when asked.
    View root = inflater.inflate(R.layout.fragment_enter_email, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterEmailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is updated just before each lookup, so when a lookup returns null the break carries out
    // the id of that lookup; a missing emailInputLayout, for example, is reported by that name
    // even though customHeader was found.
    missingId: {
      id = R.id.customHeader;
      HeaderView customHeader = rootView.findViewById(id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      MaskedTextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentEnterEmailBinding((ConstraintLayout) rootView, customHeader,
          emailInputLayout, nextButton);
    }
    // Resolves the id to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
