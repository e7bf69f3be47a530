/*
 * Binds the fragment_brands layout, whose root is a LinearLayout holding a RecyclerView and a
 * SearchView. inflate produces the tree and bind looks up both children, returning a binding only
 * if both exist.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

public final class FragmentBrandsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView brandsRecyclerView;

    @NonNull
    public final SearchView searchView;

    private FragmentBrandsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView brandsRecyclerView,
            @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.brandsRecyclerView = brandsRecyclerView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout root rather than
        // the parent, which bind requires; the parent only shapes its layout parameters.
        View root = inflater.inflate(R.layout.fragment_brands, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrandsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception.
        int id;
        missingId: {
            // The recycler is looked up under the brands_recycler_view id even though its field is
            // named brandsRecyclerView.
            id = R.id.brands_recycler_view;
            RecyclerView brandsRecyclerView = rootView.findViewById(id);
            if (brandsRecyclerView == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new FragmentBrandsBinding((LinearLayout) rootView, brandsRecyclerView, searchView);
        }
        // If the search view is missing, id is R.id.searchView at this point and its resource name
        // ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
