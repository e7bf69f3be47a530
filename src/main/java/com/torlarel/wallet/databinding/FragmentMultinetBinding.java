/*
 * Binds the fragment_multinet layout, exposing its TabLayout, its ViewPager2 and two
 * MaterialButtons under a ConstraintLayout root. Callers obtain an instance through inflate, which
 * inflates and then binds, or through bind on an already inflated view. bind checks each child in
 * field order before calling the private constructor. This class only holds the tab layout and the
 * pager and never links them to each other or to any content.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.torlarel.wallet.R;

public final class FragmentMultinetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout infoTabLayout;

  @NonNull
  public final ViewPager2 infoViewPager;

  @NonNull
  public final MaterialButton payWithQrButton;

  @NonNull
  public final MaterialButton showMultinetPointsButton;

  private FragmentMultinetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout infoTabLayout, @NonNull ViewPager2 infoViewPager,
      @NonNull MaterialButton payWithQrButton, @NonNull MaterialButton showMultinetPointsButton) {
    this.rootView = rootView;
    this.infoTabLayout = infoTabLayout;
    this.infoViewPager = infoViewPager;
    this.payWithQrButton = payWithQrButton;
    this.showMultinetPointsButton = showMultinetPointsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultinetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own top view because attachment is never requested
    // from the inflater. The optional attach is done separately through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultinetBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in the order infoTabLayout, infoViewPager, payWithQrButton and
    // showMultinetPointsButton. The first null one breaks out with id set to its ID. For example,
    // a layout lacking both buttons reports payWithQrButton, not showMultinetPointsButton.
    missingId: {
      id = R.id.infoTabLayout;
      TabLayout infoTabLayout = (TabLayout) rootView.findViewById(id);
      if (infoTabLayout == null) {
        break missingId;
      }

      id = R.id.infoViewPager;
      ViewPager2 infoViewPager = (ViewPager2) rootView.findViewById(id);
      if (infoViewPager == null) {
        break missingId;
      }

      id = R.id.payWithQrButton;
      MaterialButton payWithQrButton = (MaterialButton) rootView.findViewById(id);
      if (payWithQrButton == null) {
        break missingId;
      }

      id = R.id.showMultinetPointsButton;
      MaterialButton showMultinetPointsButton = (MaterialButton) rootView.findViewById(id);
      if (showMultinetPointsButton == null) {
        break missingId;
      }

      // Construction happens only after all four lookups succeed. The cast requires the layout
      // root to be a ConstraintLayout.
      return new FragmentMultinetBinding((ConstraintLayout) rootView, infoTabLayout, infoViewPager,
          payWithQrButton, showMultinetPointsButton);
    }
    // The integer ID is turned into its resource name so the NullPointerException message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
