/*
 * Stand-in for HMS Core's map fragment (Huawei Map Kit), which no registry serves. This device
 * has no HMS (see com.huawei.hms.api.HuaweiApiAvailability): the fragment shows an empty view and
 * never delivers a map.
 */
package com.huawei.hms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new FrameLayout(inflater.getContext());
  }

  public void getMapAsync(OnMapReadyCallback callback) {}
}
