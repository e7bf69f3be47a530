/*
 * Maps the verification layout's eleven id-tagged views plus the root into the parent's fields,
 * then takes part in a rebind cycle that has nothing to apply. The constructor maps the views,
 * clears the root's tag, stores the binding on the root and calls invalidateAll, which sets one
 * dirty bit and requests a rebind. executeBindings only clears that bit.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;

public class FragmentPhysicalVerificationBindingImpl extends FragmentPhysicalVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are array slots, numbered 1 to 11. Slot 0 is left for the
        // root relativeParent, which has no entry here, so mapBindings needs 12 slots.
        sViewsWithIds.put(R.id.powered_by_amani, 1);
        sViewsWithIds.put(R.id.head_tv, 2);
        sViewsWithIds.put(R.id.steps, 3);
        sViewsWithIds.put(R.id.num1, 4);
        sViewsWithIds.put(R.id.step1, 5);
        sViewsWithIds.put(R.id.num2, 6);
        sViewsWithIds.put(R.id.step2, 7);
        sViewsWithIds.put(R.id.num3, 8);
        sViewsWithIds.put(R.id.step3, 9);
        sViewsWithIds.put(R.id.upload_contract_btn, 10);
        sViewsWithIds.put(R.id.download_contract_btn, 11);
    }

    public FragmentPhysicalVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPhysicalVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // downloadContractBtn comes first but takes slot 11 because download_contract_btn maps to
        // 11, and relativeParent takes slot 0 as the root.
        super(bindingComponent, root, 0
            , (com.meltenia.widget.AmaniButton) bindings[11]
            , (com.meltenia.widget.AmaniTextView) bindings[2]
            , (com.meltenia.widget.AmaniTextView) bindings[4]
            , (com.meltenia.widget.AmaniTextView) bindings[6]
            , (com.meltenia.widget.AmaniTextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.meltenia.widget.AmaniTextView) bindings[5]
            , (com.meltenia.widget.AmaniTextView) bindings[7]
            , (com.meltenia.widget.AmaniTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.meltenia.widget.AmaniButton) bindings[10]
            );
        // Clears the root's tag once mapBindings has used it to find the view.
        this.relativeParent.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it.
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
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id without storing anything, because the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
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
