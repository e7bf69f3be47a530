/*
 * Concrete binding for activity_k_y_c_steps, which maps the layout's views into an array and
 * tracks when the nested toolbar binding needs to run again. The static tables tell mapBindings
 * that there are three bound slots: slot 0 is the root LinearLayout, slot 1 the included tool_bar,
 * and slot 2 the view with id container. The layout has no expressions of its own, so
 * executeBindings only clears the dirty flags and runs the toolbar's pending bindings.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meltenia.BR;
import com.meltenia.R;

public class ActivityKYCStepsBindingImpl extends ActivityKYCStepsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1 of the
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    public ActivityKYCStepsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityKYCStepsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed local field, the toolbar binding, which onFieldChange knows as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.meltenia.databinding.ToolBarBinding) bindings[1]
            );
        // Clears the tag the layout used to mark this view for mapping.
        this.relativeParent.setTag(null);
        // Registers this binding as the toolbar binding's container, so the toolbar's bindings run
        // as part of this one's.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything invalid" bit from the flag mapping and replaces the
                // all-ones starting value. The toolbar is invalidated as well, so both bind again
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the toolbar layout follows the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.meltenia.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.meltenia.databinding.ToolBarBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks the toolbar dirty and requests a rebind; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
