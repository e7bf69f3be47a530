/*
 * Sends each analytics event to the one vendor SDK picked when the instance is built. The service
 * type is fixed for the instance's life, so one instance never sends to both.
 */
package com.torlarel.wallet.mobileServices.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.hms.analytics.HiAnalytics
import com.torlarel.wallet.mobileServices.core.MobileServiceType

/**
 * Analytics events, to Firebase Analytics on Google's services and to HUAWEI Analytics on Huawei's.
 */
class CommonAnalytics private constructor(
    private val context: Context,
    private val mobileServiceType: MobileServiceType
) {

    /**
     * The same name and Bundle go unchanged to either SDK. The SDK instance is looked up on every
     * call rather than kept.
     */
    fun saveEvent(event: String, params: Bundle) {
        when (mobileServiceType) {
            MobileServiceType.GMS -> FirebaseAnalytics.getInstance(context).logEvent(event, params)
            MobileServiceType.HMS -> HiAnalytics.getInstance(context).onEvent(event, params)
        }
    }

    companion object {
        /**
         * Keeps the application context, so an instance can outlive the Activity passed in.
         */
        fun instance(context: Context, mobileServiceType: MobileServiceType): CommonAnalytics =
            CommonAnalytics(context.applicationContext, mobileServiceType)
    }
}
