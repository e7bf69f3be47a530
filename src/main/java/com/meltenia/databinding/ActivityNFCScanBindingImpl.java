/*
 * Concrete binding for activity_n_f_c_scan, which fills a seventeen-slot view array through
 * mapBindings and keeps the nested toolbar binding in step with this one. The layout has no
 * variables or expressions of its own, so the dirty flags only decide whether the toolbar's
 * bindings must run again. Slots 0, 1 and 2 have no entry in the id table and are found through
 * the tags the layout puts on them; the id table places the remaining views.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meltenia.BR;
import com.meltenia.R;

public class ActivityNFCScanBindingImpl extends ActivityNFCScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seventeen slots are: 0 the root, 1 the LinearLayout that contains the include, 2 the
        // inner RelativeLayout, 4 the tool_bar binding, and 3 plus 5 through 16 the views listed
        // in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The tool_bar include is a child of the view in slot 1, and its binding goes into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar"},
            new int[] {4},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.powered_by_amani, 3);
        // Example: the view with id containerNfc lands in slot 5, which the constructor casts to
        // FrameLayout and passes as the containerNfc argument.
        sViewsWithIds.put(R.id.containerNfc, 5);
        sViewsWithIds.put(R.id.read_nfc_tv, 6);
        sViewsWithIds.put(R.id.linear_layout, 7);
        sViewsWithIds.put(R.id.hold_id_tv, 8);
        sViewsWithIds.put(R.id.keep_still_tv, 9);
        sViewsWithIds.put(R.id.reading_complete_tv, 10);
        sViewsWithIds.put(R.id.exit_btn, 11);
        sViewsWithIds.put(R.id.continue_btn, 12);
        sViewsWithIds.put(R.id.animationLayout, 13);
        sViewsWithIds.put(R.id.animationView, 14);
        sViewsWithIds.put(R.id.text_nfc, 15);
        sViewsWithIds.put(R.id.animationDone, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNFCScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNFCScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the toolbar binding, which onFieldChange knows as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (com.meltenia.widget.AmaniButton) bindings[12]
            , (com.meltenia.widget.AmaniButton) bindings[11]
            , (com.meltenia.widget.AmaniTextView) bindings[8]
            , (com.meltenia.widget.AmaniTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (com.meltenia.widget.AmaniTextView) bindings[6]
            , (com.meltenia.widget.AmaniTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.meltenia.widget.AmaniTextView) bindings[15]
            , (com.meltenia.databinding.ToolBarBinding) bindings[4]
            );
        // Slot 1 has no id, so it is kept in a private field rather than a public one; it is the
        // parent of the included toolbar.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the mapping tags on the three id-less views now that they are held in fields.
        this.mboundView1.setTag(null);
        this.parentLayout.setTag(null);
        this.relativeLayout.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar runs its bindings as
        // part of this one's.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts with everything invalid, so the first pass binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything invalid" bit; setting it, invalidating the toolbar and
                // requesting a rebind schedules a full pass.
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
        // Pending work in the nested toolbar keeps this binding pending too.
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
        // Forwarded so that LiveData inside the toolbar layout observes with the same owner.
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
        // Only a whole-binding change on the toolbar (BR._all) sets bit 0x1 and reports that a
        // rebind is needed; any other field id returns false.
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
            // The flags are cleared before the toolbar's bindings run, since nothing else in this
            // layout needs evaluating.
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
