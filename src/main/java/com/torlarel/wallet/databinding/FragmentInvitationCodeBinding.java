/*
 * Maps the fragment_invitation_code layout onto three typed fields: a continue button, a header
 * view and an edit text. inflate creates the tree and calls bind, which looks up each child by id
 * and throws on the first one not found. It builds the instance only when all three are present.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.HeaderView;

public final class FragmentInvitationCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final HeaderView customHeader;

    @NonNull
    public final AppCompatEditText invitationCodeEditText;

    /**
     * Called only from bind once all three lookups succeed, so no field is ever null.
     */
    private FragmentInvitationCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton continueButton, @NonNull HeaderView customHeader,
            @NonNull AppCompatEditText invitationCodeEditText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.customHeader = customHeader;
        this.invitationCodeEditText = invitationCodeEditText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root itself, and a given parent still supplies its
        // layout params. addView then attaches that root only when the caller asked for it.
        View root = inflater.inflate(R.layout.fragment_invitation_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvitationCodeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A break from this labeled block skips the return and falls through to the throw, with id
        // naming the view that was not found.
        missingId: {
            id = R.id.continueButton;
            MaterialButton continueButton = rootView.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.customHeader;
            HeaderView customHeader = rootView.findViewById(id);
            if (customHeader == null) {
                break missingId;
            }

            id = R.id.invitationCodeEditText;
            AppCompatEditText invitationCodeEditText = rootView.findViewById(id);
            if (invitationCodeEditText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout, and any other root type
            // raises ClassCastException here.
            return new FragmentInvitationCodeBinding((ConstraintLayout) rootView, continueButton, customHeader,
                    invitationCodeEditText);
        }
        // Converts the failing numeric id into a readable resource name such as
        // com.torlarel.wallet:id/customHeader for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
