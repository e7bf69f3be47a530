/*
 * Resolves the camera layout's views into the parent's fields and runs an empty rebind cycle,
 * because the layout has no variables. The constructor maps the views, clears the tags on
 * bottomLayout and parentLayout, registers itself on the root and marks itself dirty.
 * executeBindings only resets mDirtyFlags to zero.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;

public class FragmentPhysicalContractCameraBindingImpl extends FragmentPhysicalContractCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four ids are listed. Slot 0 is the root parentLayout, and slot 1 (bottomLayout) is
        // filled by mapBindings from that view's binding tag, which is why the constructor clears
        // both tags.
        sViewsWithIds.put(R.id.mTexture, 2);
        sViewsWithIds.put(R.id.msgTextView, 3);
        sViewsWithIds.put(R.id.captureBtn, 4);
        sViewsWithIds.put(R.id.uploadPdf, 5);
    }

    public FragmentPhysicalContractCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, bottomLayout and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhysicalContractCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers match the table. For example, captureBtn takes slot 4 and mTexture takes
        // slot 2, while bottomLayout takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.meltenia.screens.document_capture.camera.AutoFitTextureView) bindings[2]
            , (com.meltenia.widget.AmaniTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.meltenia.widget.AmaniButton) bindings[5]
            );
        this.bottomLayout.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a pass of executeBindings.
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
            // Accepts any variable id and keeps nothing, because the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so only the dirty state is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
