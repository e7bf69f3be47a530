/*
 * Holds typed references to the maps screen layout: a CoordinatorLayout root, a map container
 * frame, two floating action buttons inside a linear layout, and two bottom sheets. Each bottom
 * sheet is wrapped in its own binding class, so its inner views are reached through that nested
 * object. bind builds everything, and both inflate overloads inflate the layout and then delegate
 * to it. Any absent top-level view makes bind throw, so all seven fields are non-null once an
 * instance exists.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torlarel.wallet.R;

public final class FragmentBaseMapsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout fabsLayout;

    @NonNull
    public final FloatingActionButton filterButton;

    @NonNull
    public final FloatingActionButton locateMeButton;

    /**
     * A nested binding made by BottomSheetMapsLocationsBinding.bind over the included view, stored
     * instead of the raw view.
     */
    @NonNull
    public final BottomSheetMapsLocationsBinding locationsBottomSheetLayout;

    /**
     * Not a separate child: bind stores rootView here, so mainLayout and getRoot return the same
     * CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout mainLayout;

    @NonNull
    public final FrameLayout mapView;

    @NonNull
    public final BottomSheetMapsStoreInfoBinding storeInfoBottomSheetLayout;

    /**
     * Private, so bind is the only creator; the two bottom sheet arguments are already bindings,
     * not views.
     */
    private FragmentBaseMapsBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout fabsLayout,
            @NonNull FloatingActionButton filterButton, @NonNull FloatingActionButton locateMeButton,
            @NonNull BottomSheetMapsLocationsBinding locationsBottomSheetLayout,
            @NonNull CoordinatorLayout mainLayout, @NonNull FrameLayout mapView,
            @NonNull BottomSheetMapsStoreInfoBinding storeInfoBottomSheetLayout) {
        this.rootView = rootView;
        this.fabsLayout = fabsLayout;
        this.filterButton = filterButton;
        this.locateMeButton = locateMeButton;
        this.locationsBottomSheetLayout = locationsBottomSheetLayout;
        this.mainLayout = mainLayout;
        this.mapView = mapView;
        this.storeInfoBottomSheetLayout = storeInfoBottomSheetLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws NullPointerException;
     * passing false to the inflater keeps root as the layout root while the parent still decides
     * the LayoutParams type.
     */
    @NonNull
    public static FragmentBaseMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_base_maps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseMapsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Looks up views in field name order, and the first null breaks to the throw below. If
        // locateMeButton and mapView are both absent, only locateMeButton is reported.
        missingId: {
            id = R.id.fabsLayout;
            LinearLayout fabsLayout = rootView.findViewById(id);
            if (fabsLayout == null) {
                break missingId;
            }

            id = R.id.filterButton;
            FloatingActionButton filterButton = rootView.findViewById(id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.locateMeButton;
            FloatingActionButton locateMeButton = rootView.findViewById(id);
            if (locateMeButton == null) {
                break missingId;
            }

            id = R.id.locationsBottomSheetLayout;
            // Looked up as a plain View, since only the nested binding needs the concrete type of
            // the included layout's root.
            View locationsBottomSheetLayout = rootView.findViewById(id);
            if (locationsBottomSheetLayout == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always gets a non-null view; what
            // it checks inside belongs to that class.
            BottomSheetMapsLocationsBinding binding_locationsBottomSheetLayout = BottomSheetMapsLocationsBinding.bind(locationsBottomSheetLayout);

            // Needs no lookup or null check, since it is the root itself. The cast runs after the
            // first four lookups, so a non-CoordinatorLayout root with those views present throws
            // ClassCastException here.
            CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

            id = R.id.mapView;
            FrameLayout mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.storeInfoBottomSheetLayout;
            View storeInfoBottomSheetLayout = rootView.findViewById(id);
            if (storeInfoBottomSheetLayout == null) {
                break missingId;
            }
            // Wrapped the same way as the locations sheet, after its own null check.
            BottomSheetMapsStoreInfoBinding binding_storeInfoBottomSheetLayout = BottomSheetMapsStoreInfoBinding.bind(storeInfoBottomSheetLayout);

            return new FragmentBaseMapsBinding((CoordinatorLayout) rootView, fabsLayout, filterButton, locateMeButton,
                    binding_locationsBottomSheetLayout, mainLayout, mapView, binding_storeInfoBottomSheetLayout);
        }
        // Only a break reaches here, with id holding the failed lookup; getResourceName gives the
        // package:id/entry name, so a missing mapView ends the message in id/mapView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
