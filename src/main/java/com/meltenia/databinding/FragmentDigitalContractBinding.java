package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

/**
 * Typed handles on the views of fragment_digital_contract. occupationTv is an EditText, not a text
 * view.
 */
public abstract class FragmentDigitalContractBinding extends ViewDataBinding {
  @NonNull
  public final AmaniButton continueBtn;

  @NonNull
  public final AmaniTextView description;

  @NonNull
  public final EditText occupationTv;

  @NonNull
  public final View poweredByAmani;

  @NonNull
  public final RelativeLayout relativeParent;

  /**
   * The subclass passes views in exactly this parameter order. Reordering parameters of the same
   * type would silently swap views.
   */
  protected FragmentDigitalContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmaniButton continueBtn, AmaniTextView description,
      EditText occupationTv, View poweredByAmani, RelativeLayout relativeParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.description = description;
    this.occupationTv = occupationTv;
    this.poweredByAmani = poweredByAmani;
    this.relativeParent = relativeParent;
  }

  /**
   * Uses the current default DataBindingUtil component. attachToRoot only takes effect when root
   * is non-null.
   */
  @NonNull
  public static FragmentDigitalContractBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentDigitalContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalContractBinding>inflateInternal(inflater, R.layout.fragment_digital_contract, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The root view is created without LayoutParams from
   * its layout_ attributes.
   */
  @NonNull
  public static FragmentDigitalContractBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentDigitalContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalContractBinding>inflateInternal(inflater, R.layout.fragment_digital_contract, null, false, component);
  }

  /**
   * The view passed in must come from fragment_digital_contract. The cast in the overload below
   * depends on it.
   */
  public static FragmentDigitalContractBinding bind(@NonNull View view) {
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
  public static FragmentDigitalContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDigitalContractBinding)bind(component, view, R.layout.fragment_digital_contract);
  }
}
