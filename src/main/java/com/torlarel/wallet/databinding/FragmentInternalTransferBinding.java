/*
 * Binds the fragment_internal_transfer layout to typed final fields. inflate builds the view tree
 * and passes its root to bind, which looks up six child views by id and hands them, with the root,
 * to the private constructor. bind throws before constructing anything if a lookup fails, so every
 * public field of a returned instance refers to a view that was found. The fields are set once and
 * never reassigned, so one instance stays tied to one view tree.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout;
import com.torlarel.wallet.ui.custom.CustomSpinnerView;

public final class FragmentInternalTransferBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is kept private and exposed only through getRoot, whose return
     * type is narrowed to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton addDescriptionButton;

    @NonNull
    public final MaskedTextInputLayout amountInputLayout;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final MaskedTextInputLayout descriptionInputLayout;

    @NonNull
    public final CustomSpinnerView receiverAccountCustomSpinnerView;

    @NonNull
    public final CustomSpinnerView senderAccountCustomSpinnerView;

    private FragmentInternalTransferBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton addDescriptionButton, @NonNull MaskedTextInputLayout amountInputLayout,
            @NonNull MaterialButton continueButton, @NonNull MaskedTextInputLayout descriptionInputLayout,
            @NonNull CustomSpinnerView receiverAccountCustomSpinnerView,
            @NonNull CustomSpinnerView senderAccountCustomSpinnerView) {
        this.rootView = rootView;
        this.addDescriptionButton = addDescriptionButton;
        this.amountInputLayout = amountInputLayout;
        this.continueButton = continueButton;
        this.descriptionInputLayout = descriptionInputLayout;
        this.receiverAccountCustomSpinnerView = receiverAccountCustomSpinnerView;
        this.senderAccountCustomSpinnerView = senderAccountCustomSpinnerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInternalTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInternalTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, so it returns the layout's own
        // root rather than the parent. A non-null parent still supplies layout params for that
        // root. Attaching, if requested, happens in the next step.
        View root = inflater.inflate(R.layout.fragment_internal_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInternalTransferBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Every break out of this labeled block skips the return and lands on the throw below,
        // with id still holding the lookup that failed.
        missingId: {
            id = R.id.add_description_button;
            MaterialButton addDescriptionButton = rootView.findViewById(id);
            if (addDescriptionButton == null) {
                break missingId;
            }

            id = R.id.amountInputLayout;
            MaskedTextInputLayout amountInputLayout = rootView.findViewById(id);
            if (amountInputLayout == null) {
                break missingId;
            }

            id = R.id.continueButton;
            MaterialButton continueButton = rootView.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.description_input_layout;
            MaskedTextInputLayout descriptionInputLayout = rootView.findViewById(id);
            if (descriptionInputLayout == null) {
                break missingId;
            }

            id = R.id.receiverAccountCustomSpinnerView;
            CustomSpinnerView receiverAccountCustomSpinnerView = rootView.findViewById(id);
            if (receiverAccountCustomSpinnerView == null) {
                break missingId;
            }

            id = R.id.senderAccountCustomSpinnerView;
            CustomSpinnerView senderAccountCustomSpinnerView = rootView.findViewById(id);
            if (senderAccountCustomSpinnerView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // fails here with a ClassCastException.
            return new FragmentInternalTransferBinding((ConstraintLayout) rootView, addDescriptionButton,
                    amountInputLayout, continueButton, descriptionInputLayout, receiverAccountCustomSpinnerView,
                    senderAccountCustomSpinnerView);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than a number. For example, a missing amount field gives
        // com.torlarel.wallet:id/amountInputLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
