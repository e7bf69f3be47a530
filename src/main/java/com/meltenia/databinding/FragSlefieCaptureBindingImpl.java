/*
 * Concrete binding for the selfie capture layout: it walks the inflated tree once, fills a
 * nine-slot array and casts each slot into the matching superclass field. Slot 0 is the root
 * RelativeLayout, slot 1 is the bottom LinearLayout, which has no entry in the id table, and slots
 * 2 to 8 come from the id table. The layout has no variables or observed fields, so the dirty flag
 * is the only state: set when the binding is created and cleared by the rebind pass.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;

public class FragSlefieCaptureBindingImpl extends FragSlefieCaptureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id slots start at 2 because slot 0 is the root and slot 1 goes to bottomLayout,
        // which is found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.previewView, 3);
        sViewsWithIds.put(R.id.selfie_view, 4);
        sViewsWithIds.put(R.id.linear_progress_bar, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.messageTextView, 7);
        sViewsWithIds.put(R.id.btnCapture, 8);
    }

    public FragSlefieCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots = the root + bottomLayout + the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragSlefieCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; btnCapture, for
        // example, is the second view argument but comes from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.meltenia.widget.AmaniTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (com.meltenia.screens.selfie.SelfieCameraView) bindings[4]
            );
        // bottomLayout and the root were matched by their tags, so both tags are cleared once the
        // views are mapped.
        this.bottomLayout.setTag(null);
        this.parentImageCapture.setTag(null);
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
        // True from construction until executeBindings runs, because mDirtyFlags starts as all
        // ones and invalidateAll sets bit 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so the result is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; the layout holds no binding expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
