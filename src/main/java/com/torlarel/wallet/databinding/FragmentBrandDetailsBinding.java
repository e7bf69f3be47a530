/*
 * Binds the fragment_brand_details layout to typed references. inflate builds the view tree from
 * the layout and passes it to bind. bind looks up five child views by id and keeps them in public
 * final fields next to the ConstraintLayout root. Callers use either inflate or bind on a tree
 * inflated elsewhere; both return a complete binding or throw, so a binding never holds a null
 * view.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.FadingRecyclerView;

public final class FragmentBrandDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView brandImageCardView;

    @NonNull
    public final AppCompatImageView brandImageView;

    @NonNull
    public final TextView brandNameTextView;

    @NonNull
    public final FadingRecyclerView brandProductsRecyclerView;

    @NonNull
    public final MaterialButton nextButton;

    private FragmentBrandDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView brandImageCardView, @NonNull AppCompatImageView brandImageView,
            @NonNull TextView brandNameTextView, @NonNull FadingRecyclerView brandProductsRecyclerView,
            @NonNull MaterialButton nextButton) {
        this.rootView = rootView;
        this.brandImageCardView = brandImageCardView;
        this.brandImageView = brandImageView;
        this.brandNameTextView = brandNameTextView;
        this.brandProductsRecyclerView = brandProductsRecyclerView;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no parent-derived layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout parameters.
        // Attachment is always false here and is done by addView below, so a null parent with
        // attachToParent true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_brand_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrandDetailsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was not
        // found. The return inside the block is reached only when all five lookups succeed.
        missingId: {
            id = R.id.brandImageCardView;
            CardView brandImageCardView = rootView.findViewById(id);
            if (brandImageCardView == null) {
                break missingId;
            }

            id = R.id.brandImageView;
            AppCompatImageView brandImageView = rootView.findViewById(id);
            if (brandImageView == null) {
                break missingId;
            }

            id = R.id.brandNameTextView;
            TextView brandNameTextView = rootView.findViewById(id);
            if (brandNameTextView == null) {
                break missingId;
            }

            id = R.id.brandProductsRecyclerView;
            FadingRecyclerView brandProductsRecyclerView = rootView.findViewById(id);
            if (brandProductsRecyclerView == null) {
                break missingId;
            }

            id = R.id.nextButton;
            MaterialButton nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException.
            return new FragmentBrandDetailsBinding((ConstraintLayout) rootView, brandImageCardView, brandImageView,
                    brandNameTextView, brandProductsRecyclerView, nextButton);
        }
        // For example, if brandNameTextView is absent, id still holds R.id.brandNameTextView and
        // the message ends with its full resource name, of the form package:id/brandNameTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
