/*
 * Binds the fragment_what_is_news layout to a TabLayout, a ViewPager2 and a material button inside
 * a ConstraintLayout root. Each inflate overload inflates the layout and passes its root to bind,
 * which looks up infoTabLayout, infoViewPager and understandButton in that order. When all three
 * are present it returns an instance holding them; otherwise it throws a NullPointerException
 * naming the first id not found. Nothing here links the tabs to the pager.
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

/**
 * View Binding class for <code>fragment_what_is_news.xml</code>.
 */
public final class FragmentWhatIsNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout infoTabLayout;

  @NonNull
  public final ViewPager2 infoViewPager;

  @NonNull
  public final MaterialButton understandButton;

  private FragmentWhatIsNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout infoTabLayout, @NonNull ViewPager2 infoViewPager,
      @NonNull MaterialButton understandButton) {
    this.rootView = rootView;
    this.infoTabLayout = infoTabLayout;
    this.infoViewPager = infoViewPager;
    this.understandButton = understandButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatIsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatIsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_what_is_news, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatIsNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // infoTabLayout is checked first, so if it and understandButton are both absent, the message
      // names infoTabLayout.
      id = R.id.infoTabLayout;
      TabLayout infoTabLayout = rootView.findViewById(id);
      if (infoTabLayout == null) {
        break missingId;
      }

      id = R.id.infoViewPager;
      ViewPager2 infoViewPager = rootView.findViewById(id);
      if (infoViewPager == null) {
        break missingId;
      }

      id = R.id.understandButton;
      MaterialButton understandButton = rootView.findViewById(id);
      if (understandButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentWhatIsNewsBinding((ConstraintLayout) rootView, infoTabLayout,
          infoViewPager, understandButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
