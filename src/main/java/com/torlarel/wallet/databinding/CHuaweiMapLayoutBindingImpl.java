/*
 * Concrete binding for the Huawei map layout; with no variables or observed fields, binding work
 * amounts to resetting a dirty flag. Construction collects the root with mapBindings, stores this
 * binding on it and marks everything dirty. requestRebind schedules executeBindings, which clears
 * the flag, so hasPendingBindings stays true only between invalidateAll and that run.
 */
package com.torlarel.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CHuaweiMapLayoutBindingImpl extends CHuaweiMapLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because no included layouts and no additional id-only views need collecting.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * All bits set, so hasPendingBindings is true from the moment the object exists.
   */
  private long mDirtyFlags = -1;

  public CHuaweiMapLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A one-slot array: index 0 is the single view found, which becomes rlParent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private CHuaweiMapLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        );
    // Drops the tag consumed by mapBindings. setRootTag then links the root to this binding for
    // later bind calls.
    this.rlParent.setTag(null);
    setRootTag(root);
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
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // With no declared variables, any variableId is reported as set while nothing is kept.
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
}
