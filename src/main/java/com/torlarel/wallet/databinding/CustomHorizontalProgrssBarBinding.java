/*
 * Wraps the single ProgressBar of custom_horizontal_progrss_bar. inflate requires a parent,
 * attaches the layout to it and binds from that parent. bind throws a NullPointerException naming
 * the id if no view with R.id.progressBar is found.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

import java.util.Objects;

public final class CustomHorizontalProgrssBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  private CustomHorizontalProgrssBarBinding(@NonNull View rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view the lookup ran on, which is the parent after inflate.
    return rootView;
  }

  @NonNull
  public static CustomHorizontalProgrssBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" if parent is null, since the layout attaches to it and is
    // searched from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_horizontal_progrss_bar, parent);
    // The ProgressBar now sits under parent, so bind can find it there.
    return bind(parent);
  }

  @NonNull
  public static CustomHorizontalProgrssBarBinding bind(@NonNull View rootView) {
    // Set before the lookup so the exception below can name the id that failed.
    int id;
    // A null lookup breaks out to the throw; success returns inside the block.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when the ProgressBar was found.
      return new CustomHorizontalProgrssBarBinding(rootView, progressBar);
    }
    // Names the missing view by resource name, for example "com.torlarel.wallet:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
