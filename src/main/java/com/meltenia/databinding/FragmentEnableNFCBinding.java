/*
 * Gives typed, non-null access to the views of the fragment_enable_n_f_c layout, and builds the
 * binding either by inflating that layout or by attaching to a view tree that already holds it.
 * Every inflate and bind overload ends in a ViewDataBinding call that receives
 * R.layout.fragment_enable_n_f_c, and the library uses that id to choose the concrete binding it
 * creates. The constructor sets each view field once, and the fields stay fixed after that.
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

import com.meltenia.R;
import com.meltenia.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class FragmentEnableNFCBinding extends ViewDataBinding {
  @NonNull
  public final AmaniButton continueBtn;

  @NonNull
  public final AmaniTextView enableNfcTv;

  @NonNull
  public final AmaniTextView enableToContinueTv;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final View poweredByAmani;

  @NonNull
  public final AmaniButton tryAgainBtn;

  /**
   * Subclasses pass in each view already found in the layout. The first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected FragmentEnableNFCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmaniButton continueBtn, AmaniTextView enableNfcTv, AmaniTextView enableToContinueTv,
      RelativeLayout parentLayout, View poweredByAmani, AmaniButton tryAgainBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.enableNfcTv = enableNfcTv;
    this.enableToContinueTv = enableToContinueTv;
    this.parentLayout = parentLayout;
    this.poweredByAmani = poweredByAmani;
    this.tryAgainBtn = tryAgainBtn;
  }

  @NonNull
  public static FragmentEnableNFCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, or null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnableNFCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated tree is also added to root.
    return ViewDataBinding.<FragmentEnableNFCBinding>inflateInternal(inflater, R.layout.fragment_enable_n_f_c, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnableNFCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnableNFCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree gets no parent layout parameters and is not
    // attached to anything.
    return ViewDataBinding.<FragmentEnableNFCBinding>inflateInternal(inflater, R.layout.fragment_enable_n_f_c, null, false, component);
  }

  public static FragmentEnableNFCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnableNFCBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_enable_n_f_c, because the layout
    // id decides which binding class is built.
    return (FragmentEnableNFCBinding)bind(component, view, R.layout.fragment_enable_n_f_c);
  }
}
