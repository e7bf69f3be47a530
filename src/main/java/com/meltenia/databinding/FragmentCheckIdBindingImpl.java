/*
 * Binds the check-id screen layout to typed view fields and keeps one dirty bit that tracks
 * whether a rebind is pending. The public constructor calls mapBindings to collect the root and
 * eleven id-mapped views into a twelve-slot array. The private constructor casts that array into
 * the superclass fields and then invalidates. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, and executeBindings only clears it.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;

public class FragmentCheckIdBindingImpl extends FragmentCheckIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot that mapBindings fills for that view id. Slot 0 belongs to
        // the root, so these values run from 1 to 11.
        sViewsWithIds.put(R.id.powered_by_amani, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.front_side_tv, 3);
        sViewsWithIds.put(R.id.linearSelfie, 4);
        sViewsWithIds.put(R.id.img_selfie, 5);
        sViewsWithIds.put(R.id.img_desc, 6);
        sViewsWithIds.put(R.id.image_preview, 7);
        sViewsWithIds.put(R.id.readable_tv, 8);
        sViewsWithIds.put(R.id.linear_button, 9);
        sViewsWithIds.put(R.id.try_again_button, 10);
        sViewsWithIds.put(R.id.confirm_button, 11);
    }
    /**
     * Every bit starts set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public FragmentCheckIdBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is one more than the highest slot used, 11, so every cast below indexes
        // inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCheckIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.meltenia.widget.AmaniButton) bindings[11]
            , (com.meltenia.widget.AmaniTextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.meltenia.widget.AmaniTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.meltenia.widget.AmaniTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.meltenia.widget.AmaniButton) bindings[10]
            );
        // Clears the tag on the root container (slot 0), then setRootTag stores this binding on
        // the root view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, so the result is true for any id or value passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed; the superclass was given a local field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind, and hasPendingBindings then reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
