/*
 * Concrete binding for the address document preview layout: it walks the inflated tree once into a
 * seven-slot array and casts the slots into the superclass fields. Slot 0 is the root
 * RelativeLayout, slot 1 is the bottom LinearLayout, which has no entry in the id table, and slots
 * 2 to 6 come from that table. With no variables or observed fields, the dirty flag is the only
 * state: set on creation, cleared by the rebind pass.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;

public class FragmentAddressDocumentPreviewBindingImpl extends FragmentAddressDocumentPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids start at slot 2 because slot 0 is the root and slot 1 is bottomLayout, both
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.powered_by_amani, 2);
        sViewsWithIds.put(R.id.addressImage, 3);
        sViewsWithIds.put(R.id.polygon_view, 4);
        sViewsWithIds.put(R.id.messageTextView, 5);
        sViewsWithIds.put(R.id.uploadBtn, 6);
    }

    public FragmentAddressDocumentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots = the root + bottomLayout + the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddressDocumentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: addressImage comes first but is read
        // from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.meltenia.widget.AmaniTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.meltenia.widget.AmaniButton) bindings[6]
            );
        // bottomLayout and the root were matched by their tags, so both are cleared once mapped.
        this.bottomLayout.setTag(null);
        this.parentLayout.setTag(null);
        // Stores this binding on the root view, so binding the same view again returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
            // True from construction, when mDirtyFlags is all ones, until executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
