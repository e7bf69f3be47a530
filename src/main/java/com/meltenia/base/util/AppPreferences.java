package com.meltenia.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's key-value store, one SharedPreferences file. Amani.goToKycActivity binds it to the
 * application context before the flow starts; a missing key reads as null (or false).
 */
public class AppPreferences {

    private static final String PREFS_NAME = "amani_kyc_prefs";
    private static AppPreferences sInstance;
    private final SharedPreferences mPreferences;

    private AppPreferences(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new AppPreferences(context);
        }
    }

    public static AppPreferences getInstance() {
        return sInstance;
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }
}
