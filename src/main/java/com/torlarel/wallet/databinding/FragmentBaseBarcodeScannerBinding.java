/*
 * Holds typed references to the five named views of the barcode scanner screen layout and to its
 * ConstraintLayout root: a camera preview from the journeyapps barcode scanner library, an overlay
 * frame, a title, a back button and a manual entry button. bind creates the object after finding
 * every view, and both inflate overloads inflate the layout and then call bind. An existing
 * instance always has all five fields non-null, set once in the private constructor.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.journeyapps.barcodescanner.BarcodeView;

public final class FragmentBaseBarcodeScannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * BarcodeView from the journeyapps barcode scanner library, the view that shows the camera
     * preview.
     */
    @NonNull
    public final BarcodeView cameraPreview;

    @NonNull
    public final MaterialButton enterManuallyButton;

    @NonNull
    public final AppCompatImageButton navBackButton;

    /**
     * A plain FrameLayout, typed only as such here, so any children it holds are reached through
     * it and not through this object.
     */
    @NonNull
    public final FrameLayout overlayLayout;

    @NonNull
    public final TextView titleTextView;

    private FragmentBaseBarcodeScannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull BarcodeView cameraPreview, @NonNull MaterialButton enterManuallyButton,
            @NonNull AppCompatImageButton navBackButton, @NonNull FrameLayout overlayLayout,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
        this.enterManuallyButton = enterManuallyButton;
        this.navBackButton = navBackButton;
        this.overlayLayout = overlayLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build LayoutParams of the
        // parent's type while root stays the layout root for bind; a true attachToParent with a
        // null parent makes addView below throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_base_barcode_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseBarcodeScannerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Each findViewById searches rootView and its descendants in field name order; the first
        // null breaks out of the block, so a missing cameraPreview is reported even if later views
        // are also absent.
        missingId: {
            id = R.id.cameraPreview;
            BarcodeView cameraPreview = rootView.findViewById(id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.enterManuallyButton;
            MaterialButton enterManuallyButton = rootView.findViewById(id);
            if (enterManuallyButton == null) {
                break missingId;
            }

            id = R.id.navBackButton;
            AppCompatImageButton navBackButton = rootView.findViewById(id);
            if (navBackButton == null) {
                break missingId;
            }

            id = R.id.overlayLayout;
            FrameLayout overlayLayout = rootView.findViewById(id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only if all five lookups succeed; a root that is not a ConstraintLayout
            // fails this cast with ClassCastException.
            return new FragmentBaseBarcodeScannerBinding((ConstraintLayout) rootView, cameraPreview,
                    enterManuallyButton, navBackButton, overlayLayout, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
