/*
 * Shows a full-screen no-connection message, styled from session settings, and tracks connectivity
 * through a broadcast receiver. initLayout inflates the binding and styles the views, then
 * registers NetworkChangeReceiver, which writes the shared isConnected flag on each connectivity
 * broadcast. The continue button reads that flag: when online the screen just closes, otherwise it
 * reports a cancelled result and removes the whole task.
 */
package com.meltenia.screens.NoInternetConnection.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BindingBaseActivity;
import com.meltenia.databinding.ActivityNoInternetBinding;

import java.util.Objects;

public class NoInternetActivity extends BindingBaseActivity<ActivityNoInternetBinding> {
   ActivityNoInternetBinding mBinding;
   private BroadcastReceiver mNetworkReceiver;
   /**
    * Null until the receiver has run once, and a null value is handled the same as false by the
    * continue button.
    */
   Boolean isConnected;

    @Override
    protected int getContentView() {
        return R.layout.activity_no_internet;
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        // mBinding must be assigned here before setUI and the click listener run, because both
        // dereference it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_no_internet);
        getWindow().setStatusBarColor(Color.parseColor(SessionManager.getTopBarBackground()));
        mNetworkReceiver = new NetworkChangeReceiver();
        setUI();
        registerNetworkBroadcastForNougat();

        mBinding.continueBtn.setOnClickListener(v -> {
            // Boolean.TRUE.equals avoids unboxing a null flag, so a tap before any broadcast takes
            // the offline branch.
            if (Boolean.TRUE.equals(isConnected)) {
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("ON_SUCCESS", false);
                // Offline: the caller receives RESULT_CANCELED with ON_SUCCESS false, and
                // finishAndRemoveTask closes the activities in this task, not only this screen.
                Objects.requireNonNull(this).setResult(RESULT_CANCELED, intent);
                finishAndRemoveTask();
            }
        });

    }

    private void setUI() {
        mBinding.parentLayout.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()));
        mBinding.errorTv.setTextProperty(getString(R.string.error), "#ffffff");
        mBinding.description.setTextProperty(getString(R.string.not_connected_to_internet), "#ffffff");
        mBinding.continueBtn.setTextProperty(getString(R.string.continue_btn),SessionManager.getGeneralConfig().getPrimaryButtonTextColor());
        mBinding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 4, SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 0, null, true, 20);
    }

    /**
     * Register the NetworkReceiver with the system.
     */
    private void registerNetworkBroadcastForNougat() {
        // Registration only happens on API level M and up; below that no receiver is registered,
        // so isConnected stays null and the button takes the offline path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }


    public class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {

            try {
                // Writes the outer activity's field; a NullPointerException is logged and leaves
                // the previous value in place.
                isConnected = isOnline(context);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        private boolean isOnline(Context context) {
            try {
                // Online means an active network exists and reports itself connected; a null
                // service or no active network gives false.
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                return (netInfo != null && netInfo.isConnected());
            } catch (NullPointerException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

}
