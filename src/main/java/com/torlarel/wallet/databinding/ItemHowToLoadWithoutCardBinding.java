/*
 * Binds a layout with a FrameLayout root to its RecyclerView and AppCompatImageView children.
 * inflate creates the view tree unattached, attaches it to the parent only on request, and
 * delegates to bind. bind looks up instructionsRecyclerView and then logoImageView, and constructs
 * the binding only if both exist; otherwise it throws a NullPointerException carrying the missing
 * ID's resource name. The RecyclerView is exposed as is, with no adapter or layout manager set
 * here.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

@SuppressWarnings("ALL")
public final class ItemHowToLoadWithoutCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView instructionsRecyclerView;

  @NonNull
  public final AppCompatImageView logoImageView;

  private ItemHowToLoadWithoutCardBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView instructionsRecyclerView, @NonNull AppCompatImageView logoImageView) {
    this.rootView = rootView;
    this.instructionsRecyclerView = instructionsRecyclerView;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowToLoadWithoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowToLoadWithoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_how_to_load_without_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowToLoadWithoutCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // If the RecyclerView is absent, logoImageView is never looked up and the error names
      // instructionsRecyclerView.
      id = R.id.instructionsRecyclerView;
      RecyclerView instructionsRecyclerView = rootView.findViewById(id);
      if (instructionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      return new ItemHowToLoadWithoutCardBinding((FrameLayout) rootView, instructionsRecyclerView,
          logoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
