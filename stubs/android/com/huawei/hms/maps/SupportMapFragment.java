/*
 * Stand-in for HMS Core's map fragment (Huawei Map Kit), which no registry serves, on this HMS
 * device (see com.huawei.hms.api.HuaweiApiAvailability): it holds one map (HuaweiMap) and hands it
 * to each getMapAsync callback on the main thread; its view is empty, as the map draws nothing.
 */
package com.huawei.hms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
  private final HuaweiMap map = new HuaweiMap();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new FrameLayout(inflater.getContext());
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
  }
}
