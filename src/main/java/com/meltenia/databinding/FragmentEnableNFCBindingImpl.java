/*
 * Finds the layout's views in one pass, hands them to the parent's fields and takes part in the
 * library's rebind cycle, which here has no variables or expressions to apply. The constructor
 * maps the views, clears the root tag, registers the binding on the root and calls invalidateAll.
 * After that, executeBindings only resets mDirtyFlags to zero.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;

public class FragmentEnableNFCBindingImpl extends FragmentEnableNFCBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root RelativeLayout, so these 5 entries plus the root give the 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.powered_by_amani, 1);
        sViewsWithIds.put(R.id.enable_nfc_tv, 2);
        sViewsWithIds.put(R.id.enable_to_continue_tv, 3);
        sViewsWithIds.put(R.id.try_again_btn, 4);
        sViewsWithIds.put(R.id.continue_btn, 5);
    }

    public FragmentEnableNFCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEnableNFCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, continueBtn
        // takes slot 5 because continue_btn maps to 5 above. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.meltenia.widget.AmaniButton) bindings[5]
            , (com.meltenia.widget.AmaniTextView) bindings[2]
            , (com.meltenia.widget.AmaniTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.meltenia.widget.AmaniButton) bindings[4]
            );
        this.parentLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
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
            // Accepts any id and stores nothing, because the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
