package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.widget.AmaniButton;

/**
 * Typed handles on the views of fragment_confirm_d_c. Each field is set once in the constructor
 * and is never reassigned.
 */
public abstract class FragmentConfirmDCBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AmaniButton continueBtn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View poweredByAmani;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass views by position. Reordering these parameters either fails to compile or
   * silently swaps views of the same type, such as two Views.
   */
  protected FragmentConfirmDCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, AmaniButton continueBtn, LinearLayout linearLayout, View poweredByAmani,
      RelativeLayout relativeParent, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.continueBtn = continueBtn;
    this.linearLayout = linearLayout;
    this.poweredByAmani = poweredByAmani;
    this.relativeParent = relativeParent;
    this.webView = webView;
  }

  /**
   * Passes whatever default component DataBindingUtil currently holds. That may be null when none
   * was set.
   */
  @NonNull
  public static FragmentConfirmDCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid centralizing all the dependencies of the different data
   * binding libraries in the base artifact. If you are using data binding in your feature artifacts
   * they will have access to the class.
   * <p>
   * This is /* consumed by data binding implementations and should not be used by developers.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmDCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmDCBinding>inflateInternal(inflater, R.layout.fragment_confirm_d_c, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams. The view comes back
   * detached, and the caller has to attach it.
   */
  @NonNull
  public static FragmentConfirmDCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid centralizing all the dependencies of the different data
   * binding libraries in the base artifact. If you are using data binding in your feature artifacts
   * they will have access to the class.
   * <p>
   * This is /* consumed by data binding implementations and should not be used by developers.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmDCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmDCBinding>inflateInternal(inflater, R.layout.fragment_confirm_d_c, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_confirm_d_c. The cast in the overload below
   * relies on that.
   */
  public static FragmentConfirmDCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid centralizing all the dependencies of the different data
   * binding libraries in the base artifact. If you are using data binding in your feature artifacts
   * they will have access to the class.
   * <p>
   * This is /* consumed by data binding implementations and should not be used by developers.
   */
  @Deprecated
  public static FragmentConfirmDCBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfirmDCBinding)bind(component, view, R.layout.fragment_confirm_d_c);
  }
}
