/*
 * Shared view model state and UI signalling for the MVVM screens. Toolbar title, subtitle and
 * visibility, loader visibility and back-button enablement are exposed as MutableLiveData for
 * layouts to bind. Transient requests, namely toasts, alerts, keyboard hiding and back navigation,
 * are wrapped in LiveActions and sent through one SingleLiveEvent that BaseMVVMFragment observes.
 * RxJava subscriptions registered with addRequestDisposable are collected in a CompositeDisposable
 * and disposed together when the view model is cleared. Apart from showLoader and hideLoader,
 * which post, the setters use setValue and must therefore be called on the main thread.
 */
package com.meltenia.base.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.meltenia.R;
import com.meltenia.base.util.LiveActions;
import com.meltenia.base.util.LiveUIEvent;
import com.meltenia.base.util.SingleLiveEvent;
import com.meltenia.base.util.UIHandler;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import networkmanager.exception.NoConnectivityException;

/**
 * Base Every view model need to extend it
 * It encase the Loader management, Toast management, Back button Handling by the hardware
 */
public abstract class BaseViewModel extends AndroidViewModel implements UIHandler {

    /**
     * Holds every subscription passed to addRequestDisposable until onCleared.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The single channel for one-off UI requests; each LiveActions carries an event type and, for
     * most types, a value.
     */
    private SingleLiveEvent<LiveActions> uiLiveEvent = new SingleLiveEvent<>();

    private final MutableLiveData<Boolean> loaderStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showToolbar = new MutableLiveData<>();

    private final MutableLiveData<String> toolbarTitle = new MutableLiveData<>();
    private final MutableLiveData<String> toolbarSubTitle = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enableBackButton = new MutableLiveData<>();

    public BaseViewModel(Application application) {
        super(application);
        // The toolbar starts hidden; setTitle or setSubTitle makes it visible.
        showToolbar.setValue(false);
    }

    /**
     * BaseMVVMFragment calls this from initLayout once the view has been inflated, before
     * onViewModelCreated.
     */
    public abstract void onLoad();

    public SingleLiveEvent<LiveActions> getUILiveEvent() {
        return uiLiveEvent;
    }

    public MutableLiveData<Boolean> getLoaderStatus() {
        return loaderStatus;
    }

    public MutableLiveData<Boolean> getEnableBackButton() {
        return enableBackButton;
    }

    public MutableLiveData<Boolean> getShowToolbar() {
        return showToolbar;
    }

    public MutableLiveData<String> getToolbarSubTitle() {
        return toolbarSubTitle;
    }

    public MutableLiveData<String> getToolbarTitle() {
        return toolbarTitle;
    }

    /**
     * Setting a title also forces the toolbar visible and sets back-button enablement in the same
     * step.
     */
    public void setTitle(String title, boolean enableBackButton) {
        showToolbar.setValue(true);
        toolbarTitle.setValue(title);
        this.enableBackButton.setValue(enableBackButton);
    }

    public void setSubTitle(String subTitle) {
        showToolbar.setValue(true);
        toolbarSubTitle.setValue(subTitle);
    }

    public void onBackPressed() {
        uiLiveEvent.setValue(new LiveActions(LiveUIEvent.BACK_PRESSED));
    }

    /**
     * Show an alert
     *
     * @param alertMessage Message to display as an alert
     */
    public final void showAlert(int alertMessage) {
        // Sends a string resource id, which the fragment resolves with getString; the String
        // overload below sends literal text instead.
        uiLiveEvent.setValue(new LiveActions<>(alertMessage, LiveUIEvent.SHOW_ALERT));
    }
    public final void showAlert(String alertMessage) {
        uiLiveEvent.setValue(new LiveActions<>(alertMessage, LiveUIEvent.SHOW_ALERT));
    }

    /**
     * Display a loader View
     */
    @Override
    public final void showLoader() {
        // postValue lets this be called from a background thread such as a network callback.
        // Observers receive the value later on the main thread, and several quick posts may
        // collapse into the last one.
        loaderStatus.postValue(true);
    }

    /**
     * Hide a loader View
     */
    @Override
    public final void hideLoader() {
        loaderStatus.postValue(false);
    }

    /**
     * Display a Toast message
     *
     * @param message String text to display
     */
    @Override
    public final void showToast(String message) {
        uiLiveEvent.setValue(new LiveActions<>(message, LiveUIEvent.TOAST));
    }

    /**
     * Display a Toast message from String resources
     *
     * @param messageId String resources id to display
     */
    @Override
    public final void showToastWithId(int messageId) {
        uiLiveEvent.setValue(new LiveActions<>(messageId, LiveUIEvent.TOAST_WITH_ID));
    }

    /**
     * Hide the current Keyboard
     */
    @Override
    public void hideKeyBoard() {
        // The true value is carried but not read, because the fragment acts on the event type
        // alone.
        uiLiveEvent.setValue(new LiveActions<>(true, LiveUIEvent.HIDE_KEYBOARD));
    }

    /**
     * The loader is hidden on every failure. Only a NoConnectivityException also shows the network
     * error toast; because that toast uses setValue, that case must run on the main thread.
     */
    public void dispatchOnFailure(Throwable t) {
        hideLoader();
        if (t instanceof NoConnectivityException) {
            showToastWithId(R.string.network_error_msg);
        }
    }

    private CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    protected void addRequestDisposable(Disposable disposable) {
        getCompositeDisposable().add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Log.d("BaseViewModel", "onCleared: dispose call");
        // Disposing cancels all tracked subscriptions, and anything added afterwards is disposed
        // as soon as it is added.
        getCompositeDisposable().dispose();
    }
}
