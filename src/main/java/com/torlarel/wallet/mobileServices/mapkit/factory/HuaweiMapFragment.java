/*
 * Extends the Huawei maps SupportMapFragment so that getView returns the view captured in
 * onCreateView. The other overrides only delegate to the superclass.
 */
package com.torlarel.wallet.mobileServices.mapkit.factory;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.maps.SupportMapFragment;

public class HuaweiMapFragment extends SupportMapFragment {
    /**
     * Holds the view most recently returned by super.onCreateView; null until onCreateView first
     * runs.
     */
    private View mOriginalContentView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mOriginalContentView = super.onCreateView(inflater, container, savedInstanceState);

        return mOriginalContentView;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Returns the stored field rather than the superclass result, so it gives null before
     * onCreateView has run.
     */
    @Override
    public View getView() {
        return mOriginalContentView;
    }
}
