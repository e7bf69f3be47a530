/*
 * Binds the fragment_make_primary_account layout: a ConstraintLayout root holding two
 * MaterialButtons, an AppCompatImageView and a TextView, exposed as final fields. inflate creates
 * the view tree and hands it to bind. bind resolves the four children one at a time and only then
 * calls the private constructor, so every instance carries non-null references. A single missing
 * child aborts the bind with an exception rather than yielding a partly filled object.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class FragmentMakePrimaryAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final MaterialButton makeMainAccountButton;

  @NonNull
  public final TextView titleTextView;

  private FragmentMakePrimaryAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull AppCompatImageView iconImageView,
      @NonNull MaterialButton makeMainAccountButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.iconImageView = iconImageView;
    this.makeMainAccountButton = makeMainAccountButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakePrimaryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout attributes on the root that
    // depend on a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakePrimaryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the layout root
    // that bind expects. Attaching happens afterwards through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_make_primary_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakePrimaryAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null lookup breaks out with id still holding
    // the ID that was being searched for.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      // findViewById returns a plain View, so this cast throws a ClassCastException if the view
      // with this ID is not an AppCompatImageView or a subclass.
      AppCompatImageView iconImageView = (AppCompatImageView) rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.makeMainAccountButton;
      MaterialButton makeMainAccountButton = (MaterialButton) rootView.findViewById(id);
      if (makeMainAccountButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentMakePrimaryAccountBinding((ConstraintLayout) rootView, cancelButton,
          iconImageView, makeMainAccountButton, titleTextView);
    }
    // Reached only through a break, so id is the first absent view, and the message reports its
    // resource name, such as "package:id/titleTextView" when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
