/*
 * Binds two views of one tree: a LinearLayout and an EditText, each exposed as a final field.
 * inflate attaches the custom_password_edit_text layout to the given parent and binds the parent,
 * so getRoot returns that parent. bind succeeds only when both IDs resolve and otherwise throws
 * with the name of the missing ID.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

import java.util.Objects;

public final class CustomPasswordEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout digitContainerLayout;

  /**
   * Declared as a plain EditText, so any EditText subclass under hiddenPasswordEditText passes the
   * cast in bind.
   */
  @NonNull
  public final EditText hiddenPasswordEditText;

  private CustomPasswordEditTextBinding(@NonNull View rootView,
      @NonNull LinearLayout digitContainerLayout, @NonNull EditText hiddenPasswordEditText) {
    this.rootView = rootView;
    this.digitContainerLayout = digitContainerLayout;
    this.hiddenPasswordEditText = hiddenPasswordEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPasswordEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before anything is inflated. The
    // children are attached to parent, which is then what bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_password_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomPasswordEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // digitContainerLayout is resolved first and hiddenPasswordEditText second. A null at either
    // step leaves the block with id set to that step's ID.
    missingId: {
      id = R.id.digitContainerLayout;
      LinearLayout digitContainerLayout = rootView.findViewById(id);
      if (digitContainerLayout == null) {
        break missingId;
      }

      id = R.id.hiddenPasswordEditText;
      EditText hiddenPasswordEditText = rootView.findViewById(id);
      if (hiddenPasswordEditText == null) {
        break missingId;
      }

      return new CustomPasswordEditTextBinding(rootView, digitContainerLayout,
          hiddenPasswordEditText);
    }
    // The exception reports the resource name of the first missing ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
