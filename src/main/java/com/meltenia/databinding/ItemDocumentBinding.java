/*
 * Declares the item_document layout's binding: one AmaniButton field, plus factories that inflate
 * R.layout.item_document through ViewDataBinding.inflateInternal or bind a view already inflated
 * from it. When no component is given, DataBindingUtil's default component is used.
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
import com.meltenia.widget.AmaniButton;

/**
 * Binding for the item_document layout: one document type of a step.
 */
public abstract class ItemDocumentBinding extends ViewDataBinding {
  @NonNull
  public final AmaniButton documentButton;

  /**
   * Stores the button once. The implementation passes 0 for _localFieldCount because nothing in
   * the layout is observed.
   */
  protected ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmaniButton documentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentButton = documentButton;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved and the view unattached.
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, null, false, component);
  }

  public static ItemDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_document root. The result is cast to this type.
    return (ItemDocumentBinding)bind(component, view, R.layout.item_document);
  }
}
