/*
 * Exposes the fragment_link_physical_card layout as a FrameLayout root plus nine typed child
 * fields, which are two input layouts with their edit texts, image views, two plain background
 * views and a floating action button. inflate creates the tree and hands it to bind. bind looks up
 * the nine ids in order and either throws at the first one not found or passes all of them to the
 * private constructor. Every public field of a returned instance is therefore non-null and belongs
 * to that tree.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlarel.wallet.R;

public final class FragmentLinkPhysicalCardBinding implements ViewBinding {
    /**
     * Root of the layout. Unlike the ConstraintLayout roots of the other bindings, this one is a
     * FrameLayout, and getRoot returns that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextInputEditText barcodeEditText;

    @NonNull
    public final ImageView barcodeImageView;

    @NonNull
    public final TextInputLayout barcodeTextInputLayout;

    /**
     * Typed only as View because nothing more specific is needed to hold them. The lookup checks
     * only that a view with the id exists.
     */
    @NonNull
    public final View cardBgLeftView;

    @NonNull
    public final View cardBgRightView;

    @NonNull
    public final ImageView cardDigitsImageView;

    @NonNull
    public final TextInputEditText lastDigitsEditText;

    @NonNull
    public final TextInputLayout lastDigitsTextInputLayout;

    @NonNull
    public final FloatingActionButton nextButton;

    /**
     * bind is the only caller, and it constructs an instance only after all nine lookups returned
     * views.
     */
    private FragmentLinkPhysicalCardBinding(@NonNull FrameLayout rootView,
            @NonNull TextInputEditText barcodeEditText, @NonNull ImageView barcodeImageView,
            @NonNull TextInputLayout barcodeTextInputLayout, @NonNull View cardBgLeftView,
            @NonNull View cardBgRightView, @NonNull ImageView cardDigitsImageView,
            @NonNull TextInputEditText lastDigitsEditText, @NonNull TextInputLayout lastDigitsTextInputLayout,
            @NonNull FloatingActionButton nextButton) {
        this.rootView = rootView;
        this.barcodeEditText = barcodeEditText;
        this.barcodeImageView = barcodeImageView;
        this.barcodeTextInputLayout = barcodeTextInputLayout;
        this.cardBgLeftView = cardBgLeftView;
        this.cardBgRightView = cardBgRightView;
        this.cardDigitsImageView = cardDigitsImageView;
        this.lastDigitsEditText = lastDigitsEditText;
        this.lastDigitsTextInputLayout = lastDigitsTextInputLayout;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLinkPhysicalCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLinkPhysicalCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the FrameLayout root instead of the parent. A
        // non-null parent still lends its layout params, and attaching waits for the addView
        // below.
        View root = inflater.inflate(R.layout.fragment_link_physical_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLinkPhysicalCardBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Any failed lookup breaks out of this block to the throw, with id holding the value of
        // that lookup.
        missingId: {
            id = R.id.barcodeEditText;
            TextInputEditText barcodeEditText = rootView.findViewById(id);
            if (barcodeEditText == null) {
                break missingId;
            }

            id = R.id.barcodeImageView;
            ImageView barcodeImageView = rootView.findViewById(id);
            if (barcodeImageView == null) {
                break missingId;
            }

            id = R.id.barcodeTextInputLayout;
            TextInputLayout barcodeTextInputLayout = rootView.findViewById(id);
            if (barcodeTextInputLayout == null) {
                break missingId;
            }

            id = R.id.cardBgLeftView;
            // Because the target type is View, any view with this id passes. A null result still
            // ends binding with the exception.
            View cardBgLeftView = rootView.findViewById(id);
            if (cardBgLeftView == null) {
                break missingId;
            }

            id = R.id.cardBgRightView;
            View cardBgRightView = rootView.findViewById(id);
            if (cardBgRightView == null) {
                break missingId;
            }

            id = R.id.cardDigitsImageView;
            ImageView cardDigitsImageView = rootView.findViewById(id);
            if (cardDigitsImageView == null) {
                break missingId;
            }

            id = R.id.lastDigitsEditText;
            TextInputEditText lastDigitsEditText = rootView.findViewById(id);
            if (lastDigitsEditText == null) {
                break missingId;
            }

            id = R.id.lastDigitsTextInputLayout;
            TextInputLayout lastDigitsTextInputLayout = rootView.findViewById(id);
            if (lastDigitsTextInputLayout == null) {
                break missingId;
            }

            id = R.id.nextButton;
            FloatingActionButton nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            // Reached only when all nine views exist. The cast requires the inflated root to be a
            // FrameLayout, and a ConstraintLayout root here would throw ClassCastException.
            return new FragmentLinkPhysicalCardBinding((FrameLayout) rootView, barcodeEditText,
                    barcodeImageView, barcodeTextInputLayout, cardBgLeftView, cardBgRightView, cardDigitsImageView,
                    lastDigitsEditText, lastDigitsTextInputLayout, nextButton);
        }
        // Reports the first missing id by name. If lastDigitsEditText is the only absent view, the
        // eight lookups before it succeed, the seventh breaks, and the message ends with
        // id/lastDigitsEditText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
