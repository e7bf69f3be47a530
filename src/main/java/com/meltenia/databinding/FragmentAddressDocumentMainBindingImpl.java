/*
 * Concrete binding for the address entry layout: it walks the inflated tree once into a 21-slot
 * array and casts each slot into the superclass field of the right widget type. Slot 0 is the root
 * RelativeLayout and slots 1 to 20 follow the id table in the order the views appear there. There
 * are no variables or observed fields, so the dirty flag is the only state, set when the binding
 * is created and cleared by the rebind pass.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;

public class FragmentAddressDocumentMainBindingImpl extends FragmentAddressDocumentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered from 1 because slot 0 is reserved for the root, which is found by its
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.powered_by_amani, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.linear_layout, 3);
        sViewsWithIds.put(R.id.country_tv, 4);
        sViewsWithIds.put(R.id.white_bottom2, 5);
        sViewsWithIds.put(R.id.city_tv, 6);
        sViewsWithIds.put(R.id.white_bottom3, 7);
        sViewsWithIds.put(R.id.province_tv, 8);
        sViewsWithIds.put(R.id.white_bottom4, 9);
        sViewsWithIds.put(R.id.neighborhood_text, 10);
        sViewsWithIds.put(R.id.white_bottom5, 11);
        sViewsWithIds.put(R.id.street_text, 12);
        sViewsWithIds.put(R.id.white_bottom6, 13);
        sViewsWithIds.put(R.id.exterior_door_text, 14);
        sViewsWithIds.put(R.id.white_bottom7, 15);
        sViewsWithIds.put(R.id.interior_door_text, 16);
        sViewsWithIds.put(R.id.white_bottom8, 17);
        sViewsWithIds.put(R.id.linear_button, 18);
        sViewsWithIds.put(R.id.camera_bttn, 19);
        sViewsWithIds.put(R.id.continue_btn, 20);
    }

    public FragmentAddressDocumentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots = the root + the 20 ids above; a new view with an id needs a new table entry, a
        // larger size and a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddressDocumentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is alphabetical, not slot order:
        // cameraBttn comes first but is read from slot 19, continueBtn from slot 20.
        super(bindingComponent, root, 0
            , (com.meltenia.widget.AmaniButton) bindings[19]
            , (com.meltenia.widget.AmaniTextView) bindings[6]
            , (com.meltenia.widget.AmaniButton) bindings[20]
            , (com.meltenia.widget.AmaniTextView) bindings[4]
            , (com.meltenia.widget.AmaniTextView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[1]
            , (com.meltenia.widget.AmaniTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // The root was matched by its tag, so that tag is cleared once it has been mapped.
        this.relativeParent.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, when mDirtyFlags is all ones, until executeBindings
            // resets it to 0.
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
