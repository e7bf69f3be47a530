/*
 * Binds the digital-contract screen layout, a text field, a description and a continue button, to
 * typed fields, and holds one dirty flag. mapBindings collects the root plus four id-mapped views
 * into five slots. The private constructor casts them, clears the root tag and invalidates. The
 * flag is shared by invalidateAll, hasPendingBindings and executeBindings under the instance lock.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;

public class FragmentDigitalContractBindingImpl extends FragmentDigitalContractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots are 1 to 4, and slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.powered_by_amani, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.occupation_tv, 3);
        sViewsWithIds.put(R.id.continue_btn, 4);
    }
    /**
     * Set to all ones so a pending rebind is reported before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDigitalContractBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: continueBtn is slot 4 but is passed first.
        super(bindingComponent, root, 0
            , (com.meltenia.widget.AmaniButton) bindings[4]
            , (com.meltenia.widget.AmaniTextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        this.relativeParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1L with the single bit, then schedules executeBindings
                // through requestRebind.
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
        // Any id succeeds, because nothing is held to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Leaves the views as inflated and only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
