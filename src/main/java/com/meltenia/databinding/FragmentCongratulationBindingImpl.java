/*
 * Binds the congratulation screen layout to typed fields and tracks pending rebinds with one flag
 * word. mapBindings fills an eight-slot array from the root and seven id-mapped views. The private
 * constructor casts the slots in the order the superclass expects, clears the root tag and calls
 * invalidateAll. mDirtyFlags is read and written only under the instance lock, so invalidateAll
 * from any thread and executeBindings see a consistent value.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;

public class FragmentCongratulationBindingImpl extends FragmentCongratulationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values 1 to 7 are array slots; slot 0 is taken by the root ConstraintLayout.
        sViewsWithIds.put(R.id.powered_by_amani, 1);
        sViewsWithIds.put(R.id.relative_layout, 2);
        sViewsWithIds.put(R.id.circle, 3);
        sViewsWithIds.put(R.id.congratulation_tv, 4);
        sViewsWithIds.put(R.id.completed_steps_tv, 5);
        sViewsWithIds.put(R.id.check_doc_tv, 6);
        sViewsWithIds.put(R.id.continue_btn, 7);
    }
    /**
     * The value -1L makes hasPendingBindings true from the moment of construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentCongratulationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the seven mapped slots plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCongratulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order; for example,
        // checkDocTv comes first but sits in slot 6.
        super(bindingComponent, root, 0
            , (com.meltenia.widget.AmaniTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.meltenia.widget.AmaniTextView) bindings[5]
            , (com.meltenia.widget.AmaniTextView) bindings[4]
            , (com.meltenia.widget.AmaniButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Only the root needs its tag cleared, since every other view is reached through the id
        // map.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or fields to track separately.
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
        // The value is discarded and true is returned whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can ever need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding step.
            mDirtyFlags = 0;
        }
    }
}
