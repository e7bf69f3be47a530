/*
 * Declares the typed binding for the view_text_loader layout, holding final references to the
 * loader's container, text view, progress bar and image view, plus a bindable BaseViewModel
 * exposed as vm. The static inflate methods build a new view tree from that layout, while bind
 * attaches to a view already inflated from it. The shorter overloads fill in the default binding
 * component and delegate to the longer ones. Subclasses must supply setVm, because this class only
 * reads mVm back.
 */
package com.meltenia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.base.viewmodel.BaseViewModel;

public abstract class TextLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final LinearLayout llyLoaderView;

  @NonNull
  public final TextView loaderTextView;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected BaseViewModel mVm;

  /**
   * The four views arrive in the order image, container, text, progress bar and are stored as
   * given, while _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected TextLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGif, LinearLayout llyLoaderView, TextView loaderTextView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGif = imgGif;
    this.llyLoaderView = llyLoaderView;
    this.loaderTextView = loaderTextView;
    this.progressBar = progressBar;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TextLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component is registered as the default with DataBindingUtil, so the result
    // matches calling the four-argument overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_text_loader, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TextLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextLoaderBinding>inflateInternal(inflater, R.layout.view_text_loader, root, attachToRoot, component);
  }

  @NonNull
  public static TextLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_text_loader, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TextLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the views come back detached and the caller
    // must add the root to a hierarchy itself.
    return ViewDataBinding.<TextLoaderBinding>inflateInternal(inflater, R.layout.view_text_loader, null, false, component);
  }

  public static TextLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TextLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_text_loader, because bind looks the
    // binding up by that layout id.
    return (TextLoaderBinding)bind(component, view, R.layout.view_text_loader);
  }
}
