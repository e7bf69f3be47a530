/*
 * Binds the fragment_link_virtual_card layout to three typed fields: a ViewPager2 of cards, a next
 * button and a TabLayout used as a page indicator. inflate creates the tree and calls bind. bind
 * finds each child by id, throws on the first one absent, and otherwise builds the instance
 * through the private constructor.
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

public final class FragmentLinkVirtualCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 cardsViewPager;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final TabLayout pageIndicatorTabLayout;

    /**
     * Only bind calls this, after confirming that all three views exist.
     */
    private FragmentLinkVirtualCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 cardsViewPager, @NonNull MaterialButton nextButton,
            @NonNull TabLayout pageIndicatorTabLayout) {
        this.rootView = rootView;
        this.cardsViewPager = cardsViewPager;
        this.nextButton = nextButton;
        this.pageIndicatorTabLayout = pageIndicatorTabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLinkVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLinkVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout root itself rather than the parent. The parent, if given, only
        // supplies layout params unless addView below attaches the root.
        View root = inflater.inflate(R.layout.fragment_link_virtual_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLinkVirtualCardBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A null lookup breaks to the throw below, with id left at that view's id.
        missingId: {
            id = R.id.cardsViewPager;
            ViewPager2 cardsViewPager = rootView.findViewById(id);
            if (cardsViewPager == null) {
                break missingId;
            }

            id = R.id.nextButton;
            MaterialButton nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.pageIndicatorTabLayout;
            TabLayout pageIndicatorTabLayout = rootView.findViewById(id);
            if (pageIndicatorTabLayout == null) {
                break missingId;
            }

            // Returned only when all three lookups succeed. The cast requires the root to be a
            // ConstraintLayout.
            return new FragmentLinkVirtualCardBinding((ConstraintLayout) rootView, cardsViewPager, nextButton,
                    pageIndicatorTabLayout);
        }
        // Gives the failing id a readable name, e.g. com.torlarel.wallet:id/pageIndicatorTabLayout
        // when only the indicator is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
