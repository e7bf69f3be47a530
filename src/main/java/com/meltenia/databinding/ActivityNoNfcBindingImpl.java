/*
 * Concrete binding for the no-NFC layout that also owns the binding of its included toolbar
 * layout. The constructor maps views and the toolbar binding into slots, registers the toolbar as
 * a contained binding and then invalidates. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are each passed on to the toolbar so both refresh together. The toolbar is also
 * the only observed local field: a whole-object change reported for it sets a dirty bit here.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meltenia.BR;
import com.meltenia.R;
import com.meltenia.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public class ActivityNoNfcBindingImpl extends ActivityNoNfcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the slot count given to mapBindings; the first setIncludes argument,
        // 0, is the slot of the view that contains the include, here the root layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // the tool bar layout is included at binding index 2
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {R.layout.tool_bar});
        // Slot 2 has no id entry because the include table fills it with the toolbar binding; slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.powered_by_amani, 1);
        sViewsWithIds.put(R.id.head_tv, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.try_again_btn, 5);
    }

    public ActivityNoNfcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNoNfcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed field, the toolbar binding, handled as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (AmaniTextView) bindings[3]
            , (View) bindings[1]
            , (RelativeLayout) bindings[0]
            , (AmaniTextView) bindings[4]
            , (ToolBarBinding) bindings[2]
            , (AmaniButton) bindings[5]
            );
        this.relativeParent.setTag(null);
        // Makes the toolbar's rebind requests go through this binding, so a single pass refreshes
        // both.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, kept apart from 0x1, which onChangeToolbar sets.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well so its own bindings are dirty when executeBindingsOn
        // runs.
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
        // Reports pending work when the toolbar still has some, even if this binding's flags are
        // clear.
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
        // Passed on so the included layout observes with the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the toolbar; any other id returns false and causes no rebind.
            case 0 :
                return onChangeToolbar((ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolBarBinding Toolbar, int fieldId) {
        // Only a whole-object change, BR._all, sets the bit and returns true so a rebind is
        // requested; other field ids are ignored.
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
        // Runs the toolbar's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(toolbar);
    }

    /**
     * Starts with every bit set, so the binding is pending until its first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
