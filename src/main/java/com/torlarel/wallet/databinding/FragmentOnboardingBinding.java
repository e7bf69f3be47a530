/*
 * Binds the onboarding layout: a ConstraintLayout root holding a tab strip, a ViewPager2, and
 * sign-in and sign-up buttons. Callers get an instance from either inflate overload or from bind
 * on an existing view. bind resolves all four children once, and the public final fields then give
 * direct access without further lookups. Construction succeeds only when every child is present.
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

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout infoTabLayout;

  @NonNull
  public final ViewPager2 infoViewPager;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final MaterialButton signUpButton;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout infoTabLayout, @NonNull ViewPager2 infoViewPager,
      @NonNull MaterialButton signInButton, @NonNull MaterialButton signUpButton) {
    this.rootView = rootView;
    this.infoTabLayout = infoTabLayout;
    this.infoViewPager = infoViewPager;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // id holds the identifier just looked up, so after a break it names the first child that was
    // not found. For example, if both the pager and the sign-up button are absent, the search
    // stops at the pager and only its name appears in the exception.
    int id;
    missingId: {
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

      id = R.id.signInButton;
      MaterialButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((ConstraintLayout) rootView, infoTabLayout,
          infoViewPager, signInButton, signUpButton);
    }
    // Reached only by break; getResourceName turns the integer id into its package-qualified
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
