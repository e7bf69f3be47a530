/*
 * Binds the fragment_card_cancellation layout. inflate creates the tree, and bind finds a radio
 * group of reasons, an other radio button with its EditText and TextView, and a continue button.
 * It stores them with the ConstraintLayout root. The binding only exposes these views; it sets no
 * listeners and keeps no state beyond the view references.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class FragmentCardCancellationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All five view fields are public final and non-null, fixed by bind before the constructor
     * runs.
     */
    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final EditText otherEditText;

    @NonNull
    public final RadioButton otherRadioButton;

    @NonNull
    public final TextView otherTextView;

    @NonNull
    public final RadioGroup reasonRadioGroup;

    private FragmentCardCancellationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton continueButton, @NonNull EditText otherEditText,
            @NonNull RadioButton otherRadioButton, @NonNull TextView otherTextView,
            @NonNull RadioGroup reasonRadioGroup) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.otherEditText = otherEditText;
        this.otherRadioButton = otherRadioButton;
        this.otherTextView = otherTextView;
        this.reasonRadioGroup = reasonRadioGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the result is the layout's own root; the parent, if any,
        // only supplies matching layout parameters.
        View root = inflater.inflate(R.layout.fragment_card_cancellation, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardCancellationBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception.
        int id;
        // id is overwritten before each lookup, so after a break it names the one view not found;
        // later views are then not searched at all.
        missingId: {
            id = R.id.continueButton;
            MaterialButton continueButton = rootView.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.otherEditText;
            EditText otherEditText = rootView.findViewById(id);
            if (otherEditText == null) {
                break missingId;
            }

            id = R.id.otherRadioButton;
            RadioButton otherRadioButton = rootView.findViewById(id);
            if (otherRadioButton == null) {
                break missingId;
            }

            id = R.id.otherTextView;
            TextView otherTextView = rootView.findViewById(id);
            if (otherTextView == null) {
                break missingId;
            }

            // The radio group is checked last, so a layout missing both it and continueButton
            // reports continueButton.
            id = R.id.reasonRadioGroup;
            RadioGroup reasonRadioGroup = rootView.findViewById(id);
            if (reasonRadioGroup == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; a root other than ConstraintLayout
            // throws ClassCastException.
            return new FragmentCardCancellationBinding((ConstraintLayout) rootView, continueButton, otherEditText,
                    otherRadioButton, otherTextView, reasonRadioGroup);
        }
        // For instance, with otherEditText absent the message is the fixed prefix followed by the
        // full resource name of R.id.otherEditText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
