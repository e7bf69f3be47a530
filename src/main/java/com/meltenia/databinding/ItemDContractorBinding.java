/*
 * Declares the binding type of the item_d_contractor layout. It exposes the layout's single text
 * view and provides static factories that inflate R.layout.item_d_contractor through
 * ViewDataBinding.inflateInternal or bind an existing view of that layout. The forms without a
 * component use DataBindingUtil's default.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.widget.AmaniTextView;

/**
 * Binding for the item_d_contractor layout: one row of the country, city or province list.
 */
public abstract class ItemDContractorBinding extends ViewDataBinding {
  @NonNull
  public final AmaniTextView itemText;

  /**
   * The subclass passes 0 local fields because the layout observes nothing.
   */
  protected ItemDContractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmaniTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  @NonNull
  public static ItemDContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row layout parameters from that parent
    // without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDContractorBinding>inflateInternal(inflater, R.layout.item_d_contractor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDContractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are dropped.
    return ViewDataBinding.<ItemDContractorBinding>inflateInternal(inflater, R.layout.item_d_contractor, null, false, component);
  }

  public static ItemDContractorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDContractorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_d_contractor layout. The result is cast to this type.
    return (ItemDContractorBinding)bind(component, view, R.layout.item_d_contractor);
  }
}
