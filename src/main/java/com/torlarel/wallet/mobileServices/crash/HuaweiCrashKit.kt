package com.torlarel.wallet.mobileServices.crash

import android.content.Context
import com.huawei.agconnect.crash.AGConnectCrash

/**
 * Crash reports on Huawei's services (AppGallery Connect), for devices without Google's.
 */
class HuaweiCrashKit(context: Context) {

    fun enableCrashCollection(enable: Boolean) {
        AGConnectCrash.getInstance().enableCrashCollection(enable)
    }
}
