/*
 * Holds typed references to the eleven named views of the bank transfer form layout and to its
 * ConstraintLayout root, so callers reach them without repeated id lookups. Instances come only
 * from bind, which either inflate overload calls after inflating the layout. bind finds each view
 * under the given root and throws if any one is absent, so every public field is non-null once an
 * object exists. All references are final and set once, in the private constructor.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout;
import com.torlarel.wallet.ui.custom.CustomSpinnerView;

public final class FragmentBankTransferBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which hands back this same instance as the
     * ViewBinding root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaskedTextInputLayout amountInputLayout;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final MaskedTextInputLayout descriptionInputLayout;

    /**
     * A ConstraintLayout Group, which holds no children itself but applies visibility changes to
     * the views whose ids it references in the layout.
     */
    @NonNull
    public final Group infoGroup;

    @NonNull
    public final AppCompatImageView infoImageView;

    @NonNull
    public final TextView infoTextView;

    @NonNull
    public final CustomSpinnerView paymentTypeSpinnerView;

    @NonNull
    public final TextView reasonTextView;

    @NonNull
    public final MaskedTextInputLayout receiverFullNameInputLayout;

    @NonNull
    public final MaskedTextInputLayout receiverIbanInputLayout;

    @NonNull
    public final CustomSpinnerView senderAccountCustomSpinnerView;

    /**
     * Private, so bind is the only way to build an instance; every argument has already passed
     * bind's null check, and the arguments follow field order.
     */
    private FragmentBankTransferBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaskedTextInputLayout amountInputLayout, @NonNull MaterialButton continueButton,
            @NonNull MaskedTextInputLayout descriptionInputLayout, @NonNull Group infoGroup,
            @NonNull AppCompatImageView infoImageView, @NonNull TextView infoTextView,
            @NonNull CustomSpinnerView paymentTypeSpinnerView, @NonNull TextView reasonTextView,
            @NonNull MaskedTextInputLayout receiverFullNameInputLayout,
            @NonNull MaskedTextInputLayout receiverIbanInputLayout,
            @NonNull CustomSpinnerView senderAccountCustomSpinnerView) {
        this.rootView = rootView;
        this.amountInputLayout = amountInputLayout;
        this.continueButton = continueButton;
        this.descriptionInputLayout = descriptionInputLayout;
        this.infoGroup = infoGroup;
        this.infoImageView = infoImageView;
        this.infoTextView = infoTextView;
        this.paymentTypeSpinnerView = paymentTypeSpinnerView;
        this.reasonTextView = reasonTextView;
        this.receiverFullNameInputLayout = receiverFullNameInputLayout;
        this.receiverIbanInputLayout = receiverIbanInputLayout;
        this.senderAccountCustomSpinnerView = senderAccountCustomSpinnerView;
    }

    /**
     * Returns the root that bind received, cast to ConstraintLayout, not a copy or a new view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes get no LayoutParams from a container and
     * nothing is attached, so the caller must place the returned root in a hierarchy itself.
     */
    @NonNull
    public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams of the parent's type
        // from the root's layout attributes; attaching is always false here and done by hand
        // below, so root is the layout root and not the parent.
        View root = inflater.inflate(R.layout.fragment_bank_transfer, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; the view is added before bind looks anything up.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view with findViewById, which searches rootView and its descendants, in field
     * name order; a null result breaks out of the labeled block and skips the return. If both
     * continueButton and infoGroup are absent, the search stops at continueButton and only that
     * name is reported.
     */
    @NonNull
    public static FragmentBankTransferBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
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

            id = R.id.descriptionInputLayout;
            MaskedTextInputLayout descriptionInputLayout = rootView.findViewById(id);
            if (descriptionInputLayout == null) {
                break missingId;
            }

            id = R.id.infoGroup;
            Group infoGroup = rootView.findViewById(id);
            if (infoGroup == null) {
                break missingId;
            }

            id = R.id.infoImageView;
            AppCompatImageView infoImageView = rootView.findViewById(id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.infoTextView;
            TextView infoTextView = rootView.findViewById(id);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.paymentTypeSpinnerView;
            CustomSpinnerView paymentTypeSpinnerView = rootView.findViewById(id);
            if (paymentTypeSpinnerView == null) {
                break missingId;
            }

            id = R.id.reasonTextView;
            TextView reasonTextView = rootView.findViewById(id);
            if (reasonTextView == null) {
                break missingId;
            }

            id = R.id.receiverFullNameInputLayout;
            MaskedTextInputLayout receiverFullNameInputLayout = rootView.findViewById(id);
            if (receiverFullNameInputLayout == null) {
                break missingId;
            }

            id = R.id.receiverIbanInputLayout;
            MaskedTextInputLayout receiverIbanInputLayout = rootView.findViewById(id);
            if (receiverIbanInputLayout == null) {
                break missingId;
            }

            id = R.id.senderAccountCustomSpinnerView;
            CustomSpinnerView senderAccountCustomSpinnerView = rootView.findViewById(id);
            if (senderAccountCustomSpinnerView == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; rootView must itself be a
            // ConstraintLayout, or this cast throws ClassCastException instead of the missing-view
            // error.
            return new FragmentBankTransferBinding((ConstraintLayout) rootView, amountInputLayout, continueButton,
                    descriptionInputLayout, infoGroup, infoImageView, infoTextView, paymentTypeSpinnerView, reasonTextView,
                    receiverFullNameInputLayout, receiverIbanInputLayout, senderAccountCustomSpinnerView);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName gives
        // the package:type/entry form, so a missing first view yields a message ending in
        // id/amountInputLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
