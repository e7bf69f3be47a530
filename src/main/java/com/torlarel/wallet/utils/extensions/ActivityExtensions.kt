package com.torlarel.wallet.utils.extensions

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The activity the fragment is attached to, or null: the name the screens use for activity. */
val Fragment.lifecycleActivity: FragmentActivity?
    get() = activity

/**
 * Screenshots and screen recordings show this activity's window blank until
 * enableScreenCapture.
 */
fun Activity?.disableScreenCapture() {
    this?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

fun Activity?.enableScreenCapture() {
    this?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

/** Dark status bar icons, for a light background. */
fun Activity.setLightStatusBar() = setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, true)

fun Activity.clearLightStatusBar() = setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, false)

/** Dark navigation bar icons, for a light background (Android 8.0 and later). */
fun Activity.setLightNavigationBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, true)
    }
}

fun Activity.clearLightNavigationBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, false)
    }
}

/** Content drawn under the status and navigation bars, as a camera preview wants. */
fun Activity.startFullScreen() {
    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

fun Activity.exitFullScreen() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

@Suppress("DEPRECATION")
private fun Activity.setSystemUiFlag(flag: Int, isSet: Boolean) {
    val decorView = window.decorView
    decorView.systemUiVisibility =
        if (isSet) decorView.systemUiVisibility or flag else decorView.systemUiVisibility and flag.inv()
}
