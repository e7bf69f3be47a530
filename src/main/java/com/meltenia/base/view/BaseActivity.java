package com.meltenia.base.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base class which implements Reusable methods for all activities
 */

public abstract class BaseActivity extends AppCompatActivity {

    private AmaniProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    //----------------------------------------------------------------------------------------------------
    // initialise view, bind, listener, actions, etc using below method
    //----------------------------------------------------------------------------------------------------

    protected abstract int getContentView();

    protected abstract void initLayout(Bundle savedInstanceState);

    protected abstract void initToolbar(Toolbar toolbar);

    //----------------------------------------------------------------------------------------------------
    // Fragment management
    //----------------------------------------------------------------------------------------------------

    /**
     * To add a fragment without addToBackStack() to Activity
     *
     * @param containerViewId where fragment to be attached
     * @param fragment        new Fragment
     * @param tag             fragment TAG Name
     */
    public void addFragment(int containerViewId, Fragment fragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(containerViewId, fragment, tag)
                .commit();
    }

    /**
     * To add a fragment with addToBackStack() to  Activity
     *
     * @param containerViewId where fragment to be attached
     * @param fragment        new Fragment
     */
    public void addFragmentWithBackStack(int containerViewId, Fragment fragment) {
        if (!fragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(null)
                    .add(containerViewId, fragment)
                    .commit();
        }
    }

    /**
     * Replaces the current fragment with a provided class name and adds to BackStack
     *
     * @param containerViewId where fragment to be attached
     * @param fragment        new Fragment
     */
    public void replaceFragmentWithBackStack(int containerViewId, Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(fragment.getClass().getName())
                .replace(containerViewId, fragment, fragment.getClass().getName())
                .commit();
    }

    /**
     * Replaces the current fragment with a provided class name
     *
     * @param containerViewId where fragment to be attached
     * @param fragment        new Fragment
     */
    public void replaceFragment(int containerViewId, Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(containerViewId, fragment, fragment.getClass().getName())
                .commit();
    }

    /**
     * Removes top of the back stack
     */
    public final void popBackStack() {
        getSupportFragmentManager().popBackStackImmediate();
    }

    /**
     * To clear current back stack
     */
    protected void clearBackStack() {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * To clear current back stack up to where the given custom tag
     */
    protected void clearBackStackTag(String customTag) {
        getSupportFragmentManager().popBackStackImmediate(customTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    //----------------------------------------------------------------------------------------------------
    // DIALOG FRAGMENT management below
    //----------------------------------------------------------------------------------------------------

    /**
     * This show the DialogFragment
     *
     * @param dialogFragment of type @DialogFragment
     */
    protected final void showFragment(DialogFragment dialogFragment, String tag) {
        dialogFragment.show(getSupportFragmentManager(), tag);
    }

    /**
     * This method returns an existing fragment by its tag
     *
     * @param tag TAG name given while creating fragment
     * @return fragment of type @{@link Fragment}
     */
    @Nullable
    protected Fragment getFragmentByTag(@NonNull String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    //----------------------------------------------------------------------------------------------------
    // DIALOG FRAGMENT management end above
    //----------------------------------------------------------------------------------------------------


    /**
     * Call Alert with provided callback
     *
     * @param title            Title of alert to be shown
     * @param message          : Messages to be shown
     * @param positiveBtnTXT   Text for Positive Button
     * @param negativeBtnTxt   Text for Negative Button, or null to hide it
     * @param actionCallbackWi Provide ActionCallback else enter null
     */
    public final void showAlert(String title, String message, String positiveBtnTXT,
                                String negativeBtnTxt, final ActionCallback actionCallbackWi) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveBtnTXT, (dialog, which) -> {
                    dialog.dismiss();
                    if (actionCallbackWi != null) {
                        actionCallbackWi.onPositiveBtnClick();
                    }
                });
        if (negativeBtnTxt != null) {
            builder.setNegativeButton(negativeBtnTxt, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (actionCallbackWi != null) {
                        actionCallbackWi.onNegativeBtnClick();
                    }
                }
            });
        }

        AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(this, android.R.color.holo_blue_bright));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray));

    }

    /**
     * Callback for alert button actions
     */
    public interface ActionCallback {
        void onPositiveBtnClick();

        void onNegativeBtnClick();
    }

    /**
     * Here we are going to hide the keyboard
     */
    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = getCurrentFocus();
        if (focusedView == null)
            focusedView = new View(this);
        inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }
    protected void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

    }

    //---------------------------------------------------------------------------------------
    // Progress Loader helpers
    //---------------------------------------------------------------------------------------

    /**
     * To Show Progress Indicator Loader
     *
     * @param message:     Message to be shown
     * @param cancelable   Set false, if loader can't be cancelled
     * @param orientation: Loader's orientation in dialog view
     */
    public void showProgressLoader(String message, boolean cancelable,
                                   AmaniProgressDialog.ORIENTATION orientation) {
        if (mProgressDialog == null) {
            mProgressDialog = new AmaniProgressDialog(this);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.setCancelable(cancelable);
            mProgressDialog.setCanceledOnTouchOutside(cancelable);
            mProgressDialog.show();
            mProgressDialog.setText(message);
            mProgressDialog.setDialogOrientation(orientation);
        }
    }

    /**
     * To Dismiss Progress Indicator Loader
     */
    public void dismissProgressLoader() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


}
