/*
 * Concrete binding for the digital signature layout. Unlike the other fields, the root view in
 * slot 0 is a RelativeLayout the parent class does not expose, so it is kept in a private field.
 * The constructor casts the nine slots mapBindings fills, clears the tags it used and invalidates.
 * With no variables or observed fields, binding comes down to setting, reading and clearing one
 * dirty flag.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meltenia.R;
import com.meltenia.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public class DigitalSignatureFragBindingImpl extends DigitalSignatureFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 8, which with the root in slot 0 and linearLayout in slot 1 gives
        // the 9 passed to mapBindings; linearLayout has no id entry and is located by its layout
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.powered_by_amani, 2);
        sViewsWithIds.put(R.id.canvasLL, 3);
        sViewsWithIds.put(R.id.animation_signature, 4);
        sViewsWithIds.put(R.id.messageTextView, 5);
        sViewsWithIds.put(R.id.linear_button, 6);
        sViewsWithIds.put(R.id.clearButton, 7);
        sViewsWithIds.put(R.id.confirmButton, 8);
    }
    // root view of the layout
    @NonNull
    private final RelativeLayout mboundView0;

    public DigitalSignatureFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DigitalSignatureFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; bindings[1], the id-less container, becomes
        // linearLayout.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[4]
            , (LinearLayout) bindings[3]
            , (AmaniButton) bindings[7]
            , (AmaniButton) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (AmaniTextView) bindings[5]
            , (View) bindings[2]
            );
        // Clears the tag that let mapBindings find this id-less view.
        this.linearLayout.setTag(null);
        // The cast requires the layout's root to be a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; any nonzero value counts as pending.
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
        // There is nothing to evaluate, so this only clears the flag, which turns
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding is pending before invalidateAll first runs; each
     * access in the methods above holds the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
