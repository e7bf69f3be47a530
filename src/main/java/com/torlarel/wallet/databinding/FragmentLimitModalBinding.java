/*
 * Binds the fragment_limit_modal layout to typed fields, one of which is itself a binding for an
 * included sub-layout. inflate builds the tree and calls bind. bind looks up each child in order;
 * for itemsView it first checks that the view exists, then wraps it in a nested
 * ItemAccountAdvantagesFirstBinding. Any failed lookup in this file throws before construction, so
 * a returned instance holds six non-null child fields over a single view tree.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.GuideInfoCard;

public final class FragmentLimitModalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GuideInfoCard guideInfoCardView;

    @NonNull
    public final LinearLayout itemsBaseView;

    /**
     * A nested binding, not a view. Callers reach the children of the included layout through its
     * own fields instead of searching this tree again.
     */
    @NonNull
    public final ItemAccountAdvantagesFirstBinding itemsView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final TextView titleTextView;

    /**
     * Called only from bind after every lookup, including the nested bind, has completed.
     */
    private FragmentLimitModalBinding(@NonNull ConstraintLayout rootView,
            @NonNull GuideInfoCard guideInfoCardView, @NonNull LinearLayout itemsBaseView,
            @NonNull ItemAccountAdvantagesFirstBinding itemsView, @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton tertiaryButton, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.guideInfoCardView = guideInfoCardView;
        this.itemsBaseView = itemsBaseView;
        this.itemsView = itemsView;
        this.primaryButton = primaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLimitModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLimitModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout root itself, and a supplied parent still provides its layout
        // params. Attaching is done afterwards by addView only on request.
        View root = inflater.inflate(R.layout.fragment_limit_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLimitModalBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Lookups run in declaration order. A break skips the return and leaves id at the missing
        // view's id for the message below.
        missingId: {
            id = R.id.guideInfoCardView;
            GuideInfoCard guideInfoCardView = rootView.findViewById(id);
            if (guideInfoCardView == null) {
                break missingId;
            }

            id = R.id.itemsBaseView;
            LinearLayout itemsBaseView = rootView.findViewById(id);
            if (itemsBaseView == null) {
                break missingId;
            }

            id = R.id.itemsView;
            // Fetched as a plain View because only its presence is checked here. Its typed
            // children are resolved by the nested bind on the next step.
            View itemsView = rootView.findViewById(id);
            if (itemsView == null) {
                break missingId;
            }
            // The null check above runs first, so a missing include is reported with this layout's
            // itemsView id. Whatever the nested bind does with the view's own children happens
            // inside that call.
            ItemAccountAdvantagesFirstBinding binditemsView = ItemAccountAdvantagesFirstBinding.bind(itemsView);

            id = R.id.primaryButton;
            MaterialButton primaryButton = rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.tertiaryButton;
            MaterialButton tertiaryButton = rootView.findViewById(id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            // Builds the binding only once all six children are resolved. The cast requires the
            // layout root to be a ConstraintLayout.
            return new FragmentLimitModalBinding((ConstraintLayout) rootView, guideInfoCardView,
                    itemsBaseView, binditemsView, primaryButton, tertiaryButton, titleTextView);
        }
        // Turns the failing id into its resource name, for example
        // com.torlarel.wallet:id/itemsView when the include is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
