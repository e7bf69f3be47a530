/*
 * Concrete binding for the no-internet layout. A static table maps six view ids to slots in the
 * array that mapBindings fills, and the constructor casts those slots into the parent's fields.
 * The layout has no variables or observed fields, so the rebind cycle only moves a dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public class ActivityNoInternetBindingImpl extends ActivityNoInternetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view and the ids take slots 1 to 6, which is why
        // mapBindings is asked for 7 entries. Example: R.id.circle maps to 3, so bindings[3]
        // becomes the circle field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.powered_by_amani, 1);
        sViewsWithIds.put(R.id.relative_layout, 2);
        sViewsWithIds.put(R.id.circle, 3);
        sViewsWithIds.put(R.id.error_tv, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.continue_btn, 6);
    }

    public ActivityNoInternetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNoInternetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says there are no observed fields; bindings[0] is the root ConstraintLayout and
        // becomes parentLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (AmaniButton) bindings[6]
            , (AmaniTextView) bindings[5]
            , (AmaniTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (RelativeLayout) bindings[2]
            );
        // Clears the tag on the root layout once mapBindings has used it to locate the view.
        this.parentLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty straight away so a first rebind is requested after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses; any nonzero value makes
                // hasPendingBindings report true.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so running bindings only clears the flag, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; each
     * read and write in the methods above happens under the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
