/*
 * Binds the fragment_select_primary_account layout: a FadingRecyclerView of accounts, a next
 * button and a title under a ConstraintLayout root. Both inflate overloads build the tree and pass
 * it to bind. bind checks the three children in field order and returns an instance only if every
 * lookup succeeds and the root has the right type. Otherwise it throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.FadingRecyclerView;

public final class FragmentSelectPrimaryAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FadingRecyclerView accountsRecyclerView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView titleTextView;

  private FragmentSelectPrimaryAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FadingRecyclerView accountsRecyclerView, @NonNull MaterialButton nextButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.accountsRecyclerView = accountsRecyclerView;
    this.nextButton = nextButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPrimaryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPrimaryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. This makes the return value the
    // layout root, and the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_primary_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPrimaryAccountBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // The order of lookups decides which ID is reported. If nextButton and titleTextView are both
    // missing, the break at nextButton fires and titleTextView is never searched.
    missingId: {
      id = R.id.accountsRecyclerView;
      // The view under this ID must be a FadingRecyclerView; a plain RecyclerView would throw
      // ClassCastException here instead of the missing-view exception.
      FadingRecyclerView accountsRecyclerView = rootView.findViewById(id);
      if (accountsRecyclerView == null) {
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

      // All three children are non-null here, and the root must be a ConstraintLayout for the cast
      // to succeed.
      return new FragmentSelectPrimaryAccountBinding((ConstraintLayout) rootView,
          accountsRecyclerView, nextButton, titleTextView);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
