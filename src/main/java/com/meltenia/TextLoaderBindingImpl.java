/*
 * Implements the view_text_loader binding by finding the loader views by id, handing them to
 * TextLoaderBinding, and tracking pending work in one dirty-flag word. Construction maps the views
 * and then calls invalidateAll, which marks the binding dirty and schedules a rebind.
 * executeBindings later only clears the flags. setVm stores the model without marking anything
 * dirty, and setVariable routes the vm variable id to it.
 */
package com.meltenia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltenia.base.viewmodel.BaseViewModel;

public class TextLoaderBindingImpl extends TextLoaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings, and slot 0, the
        // LinearLayout cast below, is filled from the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.loader_textView, 2);
        sViewsWithIds.put(R.id.img_gif, 3);
    }

    public TextLoaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 4 slots: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[1]
            );
        // Clears the container's tag so that setRootTag, called next, can record this binding on
        // the root view.
        this.llyLoaderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set anywhere, so any non-zero value means a full rebind is
                // still pending.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, since no expression here reads vm or writes
            // to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
