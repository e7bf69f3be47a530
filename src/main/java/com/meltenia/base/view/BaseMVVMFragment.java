/*
 * Base fragment that inflates a data-bound layout, creates its view model, hands it to the layout
 * as the vm variable, and turns the view model's one-off UI events into fragment actions.
 * getContentView inflates the layout from getFragmentLayout, calls createViewModel and binds both.
 * initLayout then calls onLoad on the view model, passes the view and the model to
 * onViewModelCreated, and starts observing getUILiveEvent. initLayout relies on getContentView
 * having run first, because viewModel is null until then. The binding lives only while the view
 * exists and is released in onDestroyView.
 */
package com.meltenia.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.meltenia.BR;
import com.meltenia.R;
import com.meltenia.base.util.LiveActions;
import com.meltenia.base.viewmodel.BaseViewModel;

/**
 * Base of the fragments using AAC + MVVM
 *
 * @param <T> The type of ViewModel, it automatically handle the ViewModel creation for this Fragment
 */
public abstract class BaseMVVMFragment<T extends BaseViewModel> extends BaseFragment implements Observer<LiveActions> {

    /**
     * Binding for the current view; it is null before getContentView runs and again after
     * onDestroyView.
     */
    private ViewDataBinding dataBinding;

    protected T viewModel;

    /**
     * Return the Fragment's view layout
     *
     * @return The layout that has to be used
     */
    public abstract int getFragmentLayout();

    protected abstract T createViewModel();

    public abstract void onViewModelCreated(View inflatedView, T viewModel);

    protected abstract void refreshData();

    @Override
    protected void initLayout(final View inflatedView) {
        viewModel.onLoad();
        onViewModelCreated(inflatedView, viewModel);
        registerForUiEvents();
    }

    private void registerForUiEvents() {
        // The fragment is both the lifecycle owner and the observer, so each event lands in
        // onChanged, and delivery stops once the fragment is destroyed.
        getViewModel().getUILiveEvent().observe(this, this);
    }

    /**
     * Acts on one LiveActions event according to its type. TOAST and SHOW_ALERT ignore a null
     * value. SHOW_ALERT accepts either a string resource id (Integer) or literal text (String),
     * and any other value type produces no alert.
     */
    @Override
    public void onChanged(LiveActions liveActions) {
        Log.d("TAG", "onChanged: " + liveActions);
        switch (liveActions.getLiveActionEvent()) {
            case BACK_PRESSED:
                popBackStack();
                break;
            case TOAST:
                if (liveActions.getLiveActionValue() != null) {
                    showToast((String) liveActions.getLiveActionValue());
                }
                break;
            case HIDE_KEYBOARD:
                ((BaseActivity) getLifecycleActivity()).hideKeyboard();
                break;
            case TOAST_WITH_ID:
                // The value is read as a string resource id, which is what showToastWithId sends.
                showToast(getString((Integer) liveActions.getLiveActionValue()));
                break;
            case SHOW_ALERT:
                if (liveActions.getLiveActionValue() != null) {
                    if(liveActions.getLiveActionValue() instanceof Integer) {
                        showAlert("", getString((Integer) liveActions.getLiveActionValue()), getString(R.string.ok), null, null);
                    }else if(liveActions.getLiveActionValue() instanceof String){
                        showAlert("", (String) liveActions.getLiveActionValue(), getString(R.string.ok), null, null);
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected final View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment container attaches the returned root view
        // itself.
        dataBinding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        viewModel = createViewModel();
        // Lets LiveData used in layout expressions update the views while this fragment is active.
        dataBinding.setLifecycleOwner(this);
        // The layout is expected to declare a variable named vm; setVariable returns false when no
        // such variable exists.
        dataBinding.setVariable(BR.vm, viewModel);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public T getViewModel() {
        return viewModel;
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding detaches the binding from its views; clearing the field means getDataBinding
        // returns null from here on.
        dataBinding.unbind();
        dataBinding = null;
    }
}
