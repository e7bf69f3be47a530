package com.meltenia.base.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meltenia.R;

/**
 * Base class which implements Reusable methods for all fragment inside activity
 */

public abstract class BaseFragment extends DialogFragment {

    private AmaniProgressDialog mProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * The activity this fragment is attached to (null when detached), as the SDK's screens name it.
     */
    public final FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }
    public void initToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            ((AppCompatActivity) getLifecycleActivity()).setSupportActionBar(toolbar);
        }
    }
    //----------------------------------------------------------------------------------------------------
    // initialise view, bind, listener, actions, etc using below method
    //----------------------------------------------------------------------------------------------------

    /**
     * This method is used to get view of fragment.
     *
     * @return fragment view of @{@link Fragment}
     */
    protected abstract View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * This method is used initialize different references.
     *
     * @param view actual @{@link View}
     */
    protected abstract void initLayout(View view);

    //----------------------------------------------------------------------------------------------------
    // initialise view, bind, listener, actions, etc using above method
    //----------------------------------------------------------------------------------------------------

    @Nullable
    @Override
    public  View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getContentView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout(view);
    }

    //----------------------------------------------------------------------------------------------------
    // Fragment management below
    //----------------------------------------------------------------------------------------------------

    /**
     * To add a fragment without addToBackStack() to  Fragment
     *
     * @param containerViewId where fragment to be attached
     * @param fragment        new Fragment
     * @param tag             fragment TAG Name
     */
    protected final void addChildFragment(int containerViewId,
                                          @NonNull Fragment fragment, String tag) {
        if (isAdded()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(containerViewId, fragment, tag)
                    .commit();
        }
    }

    /**
     * To add a fragment with addToBackStack() to  Fragment
     *
     * @param containerViewId where fragment to be attached
     * @param fragment        new Fragment
     */
    protected final void addChildFragmentWithBackStack(int containerViewId,
                                                       @NonNull Fragment fragment) {
        if (isAdded()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .addToBackStack(null)
                    .add(containerViewId, fragment)
                    .commit();
        }
    }

    /**
     * This show the DialogFragment
     *
     * @param baseFragment of type @BaseFragment
     * @param tag          DialogFragment TAG
     */
    protected final void showFragment(@NonNull BaseFragment baseFragment, String tag) {
        if (isAdded()) {
            if (TextUtils.isEmpty(tag)) {
                baseFragment.show(getLifecycleActivity().getSupportFragmentManager(), this.getTag());
            } else {
                baseFragment.show(getLifecycleActivity().getSupportFragmentManager(), tag);
            }
        }
    }


    /**
     * To Replace a fragment without addToBackStack() in Fragment
     *
     * @param containerViewId Where new Fragment to be added
     * @param fragment        new Fragment
     */
    protected final void replaceChildFragment(int containerViewId,
                                              @NonNull Fragment fragment) {
        if (isAdded()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(containerViewId, fragment)
                    .commit();
        }
    }

    /**
     * To Replace a fragment with addToBackStack() in Fragment
     *
     * @param containerViewId Where new Fragment to be added
     * @param fragment        new Fragment
     */
    protected final void replaceChildFragmentWithBackStack(int containerViewId,
                                                           @NonNull Fragment fragment) {
        if (isAdded()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .addToBackStack(null)
                    .replace(containerViewId, fragment).commit();
        }
    }

    /**
     * To remove the top entry from the activity's BackStack, if any were added
     */
    public final void popBackStack() {
        if (isAdded()) {
            if (getLifecycleActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getLifecycleActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }

    /**
     * To remove the fragment named by the top BackStack entry of the provided fragmentManager
     *
     * @param fragmentManager child fragment manager of the parent
     */
    public final void popBackStackImmediate(@NonNull FragmentManager fragmentManager) {
        if (isAdded() && fragmentManager.getBackStackEntryCount() > 0) {
            int count = fragmentManager
                    .getBackStackEntryCount();
            Fragment fragmentPopped = fragmentManager
                    .findFragmentByTag(fragmentManager.getBackStackEntryAt(count - 1).getName());
            if (fragmentPopped != null)
                fragmentManager.beginTransaction()
                        .remove(fragmentPopped).commit();
        }
    }

    //----------------------------------------------------------------------------------------
    //          Alerts & Toast helpers
    //---------------------------------------------------------------------------------------

    public final void showAlert(String title, String message, String positiveBtnTXT,
                                String negativeBtnTxt, final ActionCallback actionCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveBtnTXT, (dialog, which) -> {
                    dialog.dismiss();
                    if (actionCallback != null) {
                        actionCallback.onPositiveBtnClick();
                    }
                });
        if (negativeBtnTxt != null) {
            builder.setNegativeButton(negativeBtnTxt, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (actionCallback != null) {
                        actionCallback.onNegativeBtnClick();
                    }
                }
            });
        }

        AlertDialog dialog = builder.setCancelable(false).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.colorPrimary));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(getResources().getColor(android.R.color.darker_gray));

    }

    /**
     * Callback for alert button actions
     */
    public interface ActionCallback {
        void onPositiveBtnClick();

        void onNegativeBtnClick();
    }

    /**
     * Callback for alert button actions
     */
    protected interface ActionCallbackWithResult {
        void onPositiveBtnClick(String selectedItem);

        void onNegativeBtnClick();
    }


    /**
     * To Show Toast
     */
    protected void showToast(@NonNull String message) {

        if (isAdded()) {
            Toast.makeText(getLifecycleActivity().getApplicationContext(),
                    message, Toast.LENGTH_SHORT).show();
        }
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
    protected void showProgressLoader(String message, boolean cancelable,
                                      AmaniProgressDialog.ORIENTATION orientation) {
        try {
            if (isAdded()) {
                if (mProgressDialog == null) {
                    mProgressDialog = new AmaniProgressDialog(getLifecycleActivity());
                }
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.setCancelable(cancelable);
                    mProgressDialog.setCanceledOnTouchOutside(cancelable);
                    mProgressDialog.show();
                    mProgressDialog.setText(message);
                    mProgressDialog.setDialogOrientation(orientation);
                }
            }
        } catch (WindowManager.BadTokenException ignored) {
        }
    }

    /**
     * To check current Progress loader is visible
     *
     * @return visibility of Progress Loader
     */
    protected boolean isProgressLoaderVisible() {
        return mProgressDialog != null && mProgressDialog.isShowing();
    }

    /**
     * To Dismiss Progress Indicator Loader
     */
    protected void dismissProgressLoader() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    protected boolean isShowing(BaseFragment baseFragment) {
        return baseFragment != null && baseFragment.getDialog() != null
                && baseFragment.getDialog().isShowing();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressLoader();
        ((BaseActivity)getLifecycleActivity()).hideKeyboard();
    }
}
