/*
 * Ties the fragment_account_advantages layout to typed references for its ConstraintLayout root, a
 * FadingRecyclerView and a MaterialButton. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order, then either builds the holder or throws an exception that
 * names the first id it could not find. The fields are final and set once in the private
 * constructor, so a holder always refers to the views found at bind time.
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
import com.torlarel.wallet.ui.custom.FadingRecyclerView;

public final class FragmentAccountAdvantagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FadingRecyclerView advantagesRecyclerView;

  @NonNull
  public final MaterialButton limitButton;

  private FragmentAccountAdvantagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FadingRecyclerView advantagesRecyclerView,
      @NonNull MaterialButton limitButton) {
    this.rootView = rootView;
    this.advantagesRecyclerView = advantagesRecyclerView;
    this.limitButton = limitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false is the only combination here that cannot fail at addView,
    // and it leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build fitting layout params for the
    // root. Attaching is always left to the explicit addView below, so bind receives the layout
    // root and not the container. If attachToParent is true and parent is null, that addView call
    // throws.
    View root = inflater.inflate(R.layout.fragment_account_advantages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAdvantagesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.advantagesRecyclerView;
      FadingRecyclerView advantagesRecyclerView = rootView.findViewById(id);
      if (advantagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.limitButton;
      MaterialButton limitButton = rootView.findViewById(id);
      if (limitButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, not the missing-id exception.
      return new FragmentAccountAdvantagesBinding((ConstraintLayout) rootView,
          advantagesRecyclerView, limitButton);
    }
    // Reached only through a break, so id holds the first lookup that came back null. For example,
    // if only limitButton is absent, the message ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
