/*
 * Wraps the inflated main-activity layout, whose root must be a ConstraintLayout, and exposes its
 * required child views as final fields. inflate() creates the view tree and hands it to bind().
 * bind() looks up each view by id and wraps the included progress layout in a
 * LayoutProgressBinding. Only then does it call the private constructor, so a binding that is
 * returned never holds a null view.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.CustomToolbar;
import com.torlarel.wallet.ui.custom.SlidingTopMessageView;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomNavigationView bottomNavigationView;

  public final CustomToolbar customToolbar;

  public final FragmentContainerView navHostFragment;

  public final LayoutProgressBinding progressLayout;

  public final ConstraintLayout rootLayout;

  public final SlidingTopMessageView slidingTopErrorView;

  private ActivityMainBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNavigationView, CustomToolbar customToolbar,
      FragmentContainerView navHostFragment,
      LayoutProgressBinding progressLayout, ConstraintLayout rootLayout,
      SlidingTopMessageView slidingTopErrorView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.customToolbar = customToolbar;
    this.navHostFragment = navHostFragment;
    this.progressLayout = progressLayout;
    this.rootLayout = rootLayout;
    this.slidingTopErrorView = slidingTopErrorView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent and no attachment; the false flag keeps the null parent from ever
   * reaching addView.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the root is added at most once, by the explicit
    // addView below; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and leaves the labeled block at the first lookup that
   * returns null. id still holds that lookup's id, so the exception names it. For example, if
   * customToolbar is missing, navHostFragment and the views after it are never searched.
   */
  public static ActivityMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // The progress view is handed to its own binding class, which does the lookups inside that
      // included layout.
      LayoutProgressBinding binding_progressLayout = LayoutProgressBinding.bind(progressLayout);

      // rootLayout is the root view itself rather than a lookup, so it needs no null check; a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.slidingTopErrorView;
      SlidingTopMessageView slidingTopErrorView = rootView.findViewById(id);
      if (slidingTopErrorView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView,
          customToolbar, navHostFragment, binding_progressLayout, rootLayout, slidingTopErrorView);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
