/*
 * Gives typed access to the 21 views of the fragment_address_document_main layout: text views for
 * country, city and province, edit texts for neighborhood, street and door numbers, a camera
 * button, a continue button, and the plain Views between them. The static inflate and bind
 * factories pass R.layout.fragment_address_document_main to the data binding runtime, which builds
 * the concrete subclass and fills every field through the protected constructor. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * Object-typed versions.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

/**
 * Abstract so the runtime can supply the subclass that finds the views; the constructor is
 * protected, so instances come from inflate or bind.
 */
public abstract class FragmentAddressDocumentMainBinding extends ViewDataBinding {
  /**
   * Button from the app's own widget package, separate from continueBtn.
   */
  @NonNull
  public final AmaniButton cameraBttn;

  @NonNull
  public final AmaniTextView cityTv;

  @NonNull
  public final AmaniButton continueBtn;

  @NonNull
  public final AmaniTextView countryTv;

  @NonNull
  public final AmaniTextView description;

  /**
   * The address edit texts are read directly by callers; the binding itself sets no text and
   * attaches no listener.
   */
  @NonNull
  public final EditText exteriorDoorText;

  @NonNull
  public final EditText interiorDoorText;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText neighborhoodText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View poweredByAmani;

  @NonNull
  public final AmaniTextView provinceTv;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final EditText streetText;

  /**
   * whiteBottom2 to whiteBottom8 are plain Views, one after each address row in the id table, so
   * only View methods apply to them.
   */
  @NonNull
  public final View whiteBottom2;

  @NonNull
  public final View whiteBottom3;

  @NonNull
  public final View whiteBottom4;

  @NonNull
  public final View whiteBottom5;

  @NonNull
  public final View whiteBottom6;

  @NonNull
  public final View whiteBottom7;

  @NonNull
  public final View whiteBottom8;

  /**
   * Views arrive already found and cast; _localFieldCount is passed on so the base class knows how
   * many observable fields to track.
   */
  protected FragmentAddressDocumentMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmaniButton cameraBttn, AmaniTextView cityTv, AmaniButton continueBtn,
      AmaniTextView countryTv, AmaniTextView description, EditText exteriorDoorText,
      EditText interiorDoorText, LinearLayout linearButton, LinearLayout linearLayout,
      EditText neighborhoodText, View poweredByAmani, AmaniTextView provinceTv,
      RelativeLayout relativeParent, EditText streetText, View whiteBottom2, View whiteBottom3,
      View whiteBottom4, View whiteBottom5, View whiteBottom6, View whiteBottom7,
      View whiteBottom8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraBttn = cameraBttn;
    this.cityTv = cityTv;
    this.continueBtn = continueBtn;
    this.countryTv = countryTv;
    this.description = description;
    this.exteriorDoorText = exteriorDoorText;
    this.interiorDoorText = interiorDoorText;
    this.linearButton = linearButton;
    this.linearLayout = linearLayout;
    this.neighborhoodText = neighborhoodText;
    this.poweredByAmani = poweredByAmani;
    this.provinceTv = provinceTv;
    this.relativeParent = relativeParent;
    this.streetText = streetText;
    this.whiteBottom2 = whiteBottom2;
    this.whiteBottom3 = whiteBottom3;
    this.whiteBottom4 = whiteBottom4;
    this.whiteBottom5 = whiteBottom5;
    this.whiteBottom6 = whiteBottom6;
    this.whiteBottom7 = whiteBottom7;
    this.whiteBottom8 = whiteBottom8;
  }

  /**
   * getDefaultComponent returns the component last set through DataBindingUtil, or null if none
   * was set.
   */
  @NonNull
  public static FragmentAddressDocumentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, which is where the layout id is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressDocumentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // attachToRoot true adds the new tree to root; false with a non-null root only borrows root's
    // layout params.
    return ViewDataBinding.<FragmentAddressDocumentMainBinding>inflateInternal(inflater, R.layout.fragment_address_document_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressDocumentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressDocumentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the XML layout params on the root view are dropped.
    return ViewDataBinding.<FragmentAddressDocumentMainBinding>inflateInternal(inflater, R.layout.fragment_address_document_main, null, false, component);
  }

  public static FragmentAddressDocumentMainBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAddressDocumentMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because the runtime resolves the binding class from the same layout id.
    return (FragmentAddressDocumentMainBinding)bind(component, view, R.layout.fragment_address_document_main);
  }
}
