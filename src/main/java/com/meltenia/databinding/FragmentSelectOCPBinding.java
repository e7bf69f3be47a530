/*
 * Gives typed, non-null access to the seven views of fragment_select_o_c_p: a RecyclerView, an
 * EditText, an ImageView, two RelativeLayouts and two plain Views. The binding is built either by
 * inflating that layout or by binding to a tree that already holds it. Every overload passes
 * R.layout.fragment_select_o_c_p to ViewDataBinding, which picks the matching concrete subclass.
 * Fields are assigned once in the constructor.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltenia.R;

public abstract class FragmentSelectOCPBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView optionsList;

  /**
   * Typed as plain View, as is whiteBottom, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View poweredByAmani;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final View whiteBottom;

  /**
   * The view parameters come in the same order as the field declarations. relativeParent and
   * searchLayout share a type, as do poweredByAmani and whiteBottom, so swapping either pair would
   * still compile.
   */
  protected FragmentSelectOCPBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView optionsList, View poweredByAmani, RelativeLayout relativeParent,
      EditText searchEditText, ImageView searchIcon, RelativeLayout searchLayout, View whiteBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsList = optionsList;
    this.poweredByAmani = poweredByAmani;
    this.relativeParent = relativeParent;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.whiteBottom = whiteBottom;
  }

  @NonNull
  public static FragmentSelectOCPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectOCPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is added to root.
    return ViewDataBinding.<FragmentSelectOCPBinding>inflateInternal(inflater, R.layout.fragment_select_o_c_p, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectOCPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectOCPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<FragmentSelectOCPBinding>inflateInternal(inflater, R.layout.fragment_select_o_c_p, null, false, component);
  }

  public static FragmentSelectOCPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectOCPBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_select_o_c_p, because that layout
    // id picks the binding class.
    return (FragmentSelectOCPBinding)bind(component, view, R.layout.fragment_select_o_c_p);
  }
}
