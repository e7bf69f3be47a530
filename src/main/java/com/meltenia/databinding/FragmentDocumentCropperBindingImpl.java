/*
 * Binds the document-cropper layout, with a texture view, crop overlay, message text and capture
 * button, to typed fields, and tracks a pending rebind with one flag. mapBindings fills six slots,
 * the private constructor casts them, clears two view tags and invalidates. No variables or
 * observed fields exist, so executeBindings only clears the flag.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;

public class FragmentDocumentCropperBindingImpl extends FragmentDocumentCropperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 0 is the root and slot 1, the bottom LinearLayout,
        // has no id entry here.
        sViewsWithIds.put(R.id.mTexture, 2);
        sViewsWithIds.put(R.id.crop_view, 3);
        sViewsWithIds.put(R.id.msg_text_view, 4);
        sViewsWithIds.put(R.id.captureBtn, 5);
    }
    private long mDirtyFlags = -1L;

    public FragmentDocumentCropperBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentCropperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters; mTexture is passed fourth but lives in slot
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.meltenia.screens.document_capture.view.DocumentCropperView) bindings[3]
            , (com.meltenia.screens.document_capture.camera.AutoFitTextureView) bindings[2]
            , (com.meltenia.widget.AmaniTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The bottom layout is found through its tag rather than an id, so that tag is cleared
        // here along with the root's.
        this.bottomLayout.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding dirty before requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1L also reports as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for any id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
