package com.meltenia.base.util;

import android.util.Log;

/**
 * The SDK's logging; a null message is logged as "null" rather than failing.
 */
public final class AppLog {

    private AppLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
