/*
 * Binds the fragment_multinet_scan_tutorial layout, whose root is a ScrollView holding three
 * SimpleTutorialView children. inflate inflates the layout and passes the root to bind. bind finds
 * the three children in order and calls the private constructor only when all exist, so the
 * exposed fields are never null.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.SimpleTutorialView;

public final class FragmentMultinetScanTutorialBinding implements ViewBinding {
  /**
   * The root is a ScrollView, not a ConstraintLayout, so getRoot() is declared to return
   * ScrollView and bind casts to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SimpleTutorialView firstSimpleTutorialView;

  @NonNull
  public final SimpleTutorialView secondSimpleTutorialView;

  @NonNull
  public final SimpleTutorialView thirdSimpleTutorialView;

  private FragmentMultinetScanTutorialBinding(@NonNull ScrollView rootView,
      @NonNull SimpleTutorialView firstSimpleTutorialView,
      @NonNull SimpleTutorialView secondSimpleTutorialView,
      @NonNull SimpleTutorialView thirdSimpleTutorialView) {
    this.rootView = rootView;
    this.firstSimpleTutorialView = firstSimpleTutorialView;
    this.secondSimpleTutorialView = secondSimpleTutorialView;
    this.thirdSimpleTutorialView = thirdSimpleTutorialView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultinetScanTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given a container's layout params; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultinetScanTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is what bind receives. Attaching follows
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multinet_scan_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultinetScanTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break leaves it on the first missing view. For
    // example, if only thirdSimpleTutorialView is absent, the first two lookups succeed and id
    // ends as R.id.thirdSimpleTutorialView.
    missingId: {
      id = R.id.firstSimpleTutorialView;
      SimpleTutorialView firstSimpleTutorialView = (SimpleTutorialView) rootView.findViewById(id);
      if (firstSimpleTutorialView == null) {
        break missingId;
      }

      id = R.id.secondSimpleTutorialView;
      SimpleTutorialView secondSimpleTutorialView = (SimpleTutorialView) rootView.findViewById(id);
      if (secondSimpleTutorialView == null) {
        break missingId;
      }

      id = R.id.thirdSimpleTutorialView;
      SimpleTutorialView thirdSimpleTutorialView = (SimpleTutorialView) rootView.findViewById(id);
      if (thirdSimpleTutorialView == null) {
        break missingId;
      }

      // The ScrollView cast throws a ClassCastException if the inflated layout's top view has
      // another type.
      return new FragmentMultinetScanTutorialBinding((ScrollView) rootView,
          firstSimpleTutorialView, secondSimpleTutorialView, thirdSimpleTutorialView);
    }
    // The resource name of the failing ID goes into the exception message so the absent tutorial
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
