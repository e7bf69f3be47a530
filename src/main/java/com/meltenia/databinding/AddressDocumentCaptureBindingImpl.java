/*
 * Concrete binding for the address document capture layout. It maps six views into slots, casts
 * them into the parent's fields and clears the tags mapBindings used. The layout has no variables
 * or observed fields, so binding reduces to a dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.screens.document_capture.camera.AutoFitTextureView;
import com.meltenia.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public class AddressDocumentCaptureBindingImpl extends AddressDocumentCaptureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 5; slot 0 is the root and slot 1, the bottom layout, has no id entry
        // and is found by the tag the layout gives it, which is why its tag is cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTexture, 2);
        sViewsWithIds.put(R.id.msgTextView, 3);
        sViewsWithIds.put(R.id.captureBtn, 4);
        sViewsWithIds.put(R.id.uploadPdf, 5);
    }

    public AddressDocumentCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddressDocumentCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; bindings[0], the root RelativeLayout, becomes
        // parentLayout.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[4]
            , (AutoFitTextureView) bindings[2]
            , (AmaniTextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (AmaniButton) bindings[5]
            );
        this.bottomLayout.setTag(null);
        this.parentLayout.setTag(null);
        // Stores this binding on the root view so a later bind on that view can return it.
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use; any nonzero value counts as pending.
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
        // There is nothing to evaluate, so this only clears the flag and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding is pending until its first executeBindings; each
     * access in the methods above holds the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
