/*
 * Takes a one-off location fix from LocationManager. The constructor runs getLocation at once, and
 * when fine or coarse permission is held it reads the network provider's last known location,
 * falling back to GPS only if that gave nothing. The fix is kept in mLocation and mirrored in
 * mLatitude and mLongitude, which the getters refresh and the Geocoder lookups use as their
 * coordinates. Updates are removed before getLocation returns and onLocationChanged stores
 * nothing, so refreshing the fix means calling getLocation again.
 */
package com.meltenia.Util;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.meltenia.base.util.AppLog;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reads a last known location once per getLocation call, trying the network provider before GPS,
 * and removes the provider updates it requested before getLocation returns.
 */
public class GPSTracker implements LocationListener {

    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    private static final long MIN_TIME_BTW_UPDATES = 60000;//1 minute

    private final Context mContext;
    //flag for location availability
    private boolean mCanGetLocation = false;
    /**
     * These stay 0.0 until a provider returns a cached fix, and 0.0 is also a valid coordinate, so
     * a zero reading alone does not prove that no fix was found.
     */
    private double mLatitude;
    private double mLongitude;
    /**
     * May be null even when canGetLocation is true, for example when neither provider has a cached
     * fix.
     */
    private Location mLocation;
    private ProgressDialog mDialog = null;

    private static final long INTERVAL = 1000 * 10; //10 second

    private static final long FASTEST_INTERVAL = 1000 * 5; //5 second

    public GPSTracker(Context context, boolean dismissDialog) {
        this.mContext = context;
        getLocation(dismissDialog);
    }


    public void getLocation(boolean dismissDialog) {
       // Returns early when neither fine nor coarse permission is granted, leaving all earlier
       // state as it was and skipping the dialog check at the end.
       if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext,
                                                     Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {

            LocationManager locationmanager = (LocationManager) mContext
                    .getSystemService(Context.LOCATION_SERVICE);

            //getting gps status
            boolean isGPS = locationmanager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            //getting network status
            boolean isNetwork = locationmanager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off, mCanGetLocation is not reset, so a true value from an
            // earlier call remains.
            if (!isGPS && !isNetwork) {
                AppLog.e("no network provider", "no gps enabled");
            } else {
                this.mCanGetLocation = true;

                if (isNetwork) {
                    locationmanager
                            .requestLocationUpdates(
                                    LocationManager.NETWORK_PROVIDER,
                                    MIN_TIME_BTW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                    // The last known location is a cached fix that may be old or null, and the
                    // request above only registers the listener.
                    Location location = locationmanager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    // mLocation is overwritten even with null, which lets the GPS branch run when
                    // the network has no cached fix, while mLatitude and mLongitude keep their
                    // earlier values.
                    mLocation = location;
                    if (location != null) {
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();
                    }
                }


                // Runs only while mLocation is null, so a network fix skips GPS, and so does a fix
                // left from an earlier call when the network provider is off.
                if (isGPS && mLocation == null) {
                    locationmanager
                            .requestLocationUpdates(
                                    LocationManager.GPS_PROVIDER,
                                    MIN_TIME_BTW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                    Location location = locationmanager
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER);

                    mLocation = location;
                    if (location != null) {
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();
                    }
                }
                // Because the listener is removed right away, the update requests only register
                // briefly, and no later callback replaces mLocation.
                locationmanager.removeUpdates(this);
            }
        }catch (Exception e){
            // Any failure, such as a SecurityException from a provider, is printed, and the method
            // carries on to the dialog check.
            e.printStackTrace();
        }
        if (dismissDialog && (mDialog != null && mDialog.isShowing())) {
            mDialog.dismiss();
        }

    }

    public String getCityName() {
        String cityName = "";
        Geocoder geoCoder = new Geocoder(mContext, Locale.getDefault());
        try {
            List<Address> list = geoCoder.getFromLocation(mLatitude, mLongitude, 1);
            if (list != null && list.size() > 0) {
                Address dstAddress = list.get(0);
                cityName =  dstAddress.getAddressLine(0);
            }
        } catch (IOException e) {
            AppLog.e("GPS LOCATION", e.getMessage());
        }
        return cityName;
    }

    /**
     * Runs the same lookup as getCityName but returns getLocality, which can be null for a result
     * without a locality, so callers must handle null as well as an empty string.
     */
    public String getLocalityName() {
        String localityName = "";
        Geocoder geoCoder = new Geocoder(mContext, Locale.getDefault());
        try {
            List<Address> list = geoCoder.getFromLocation(mLatitude, mLongitude, 1);
            if (list != null && list.size() > 0) {
                Address dstAddress = list.get(0);
                localityName =  dstAddress.getLocality();
            }
        } catch (IOException e) {
            AppLog.e("GPS LOCATION", e.getMessage());
        }
        return localityName;
    }

    public double getLatitude() {
        // Prefers mLocation when present and caches its value in mLatitude, so the Geocoder
        // methods use the same coordinate.
        if (mLocation != null) {
            mLatitude = mLocation.getLatitude();
        }
        return mLatitude;
    }

    /**
     * Returns 0.0 when there is no fix, the same value as a reported accuracy of 0.
     */
    public float getAcurracy() {
        if (mLocation != null) {
            return mLocation.getAccuracy();
        }
        return 0.0f;
    }

    /**
     * As with accuracy, 0 stands for both a missing fix and a real zero reading.
     */
    public float getSpeed() {
        if (mLocation != null) {
            return mLocation.getSpeed();
        }
        return 0.0f;
    }

    public double getAltitude() {
        if (mLocation != null) {
            return mLocation.getAltitude();
        }
        return 0;
    }


    /**
     * Mirrors getLatitude for the longitude, updating mLongitude from mLocation when a fix exists.
     */
    public double getmLongitude() {
        if (mLocation != null) {
            mLongitude = mLocation.getLongitude();
        }
        return mLongitude;
    }

    //Returns true if gps or network location is enabled
    public boolean canGetLocation() {
        // Shows only that some provider was enabled during a getLocation call, not that a fix was
        // obtained.
        return mCanGetLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
        DateFormat.getTimeInstance().format(new Date());
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int stat, Bundle extras) {

    }

}
