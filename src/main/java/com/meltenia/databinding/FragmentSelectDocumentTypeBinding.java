/*
 * Gives typed, non-null access to the three views of fragment_select_document_type: a
 * RecyclerView, its RelativeLayout parent and a text view. The binding is built by inflating that
 * layout or by binding to an existing tree. Each overload ends in ViewDataBinding with
 * R.layout.fragment_select_document_type, and the library then chooses the concrete subclass.
 * Fields are set once in the constructor.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltenia.R;
import com.meltenia.widget.AmaniTextView;

public abstract class FragmentSelectDocumentTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final AmaniTextView text;

  /**
   * Stores each view as given. The first three arguments pass straight to ViewDataBinding.
   */
  protected FragmentSelectDocumentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RelativeLayout relativeParent,
      AmaniTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.relativeParent = relativeParent;
    this.text = text;
  }

  @NonNull
  public static FragmentSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root only supplies layout parameters or also receives the
    // inflated tree.
    return ViewDataBinding.<FragmentSelectDocumentTypeBinding>inflateInternal(inflater, R.layout.fragment_select_document_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is not attached anywhere.
    return ViewDataBinding.<FragmentSelectDocumentTypeBinding>inflateInternal(inflater, R.layout.fragment_select_document_type, null, false, component);
  }

  public static FragmentSelectDocumentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectDocumentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must have been inflated from fragment_select_document_type for this cast to succeed.
    return (FragmentSelectDocumentTypeBinding)bind(component, view, R.layout.fragment_select_document_type);
  }
}
