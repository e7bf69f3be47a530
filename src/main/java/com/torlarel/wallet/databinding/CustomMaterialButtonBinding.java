/*
 * Gives typed access to a MaterialButton and a CircularProgressIndicator found inside one view
 * tree. inflate places the custom_material_button layout into the caller's parent and binds that
 * parent as the root. bind throws if either view is missing, so both fields are non-null on any
 * instance it returns.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torlarel.wallet.R;

import java.util.Objects;

public final class CustomMaterialButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * The constructor is private, so instances come only from bind and always carry views that bind
   * has already checked.
   */
  private CustomMaterialButtonBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.button = button;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMaterialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating. After inflation the
    // children live under parent, so bind searches parent for them.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_material_button, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomMaterialButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // button is looked up before progressIndicator. If both are missing, only button is named in
    // the exception.
    missingId: {
      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      return new CustomMaterialButtonBinding(rootView, button, progressIndicator);
    }
    // id holds the ID that failed, and its resource name is put into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
