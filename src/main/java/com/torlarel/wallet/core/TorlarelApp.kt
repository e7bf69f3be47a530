package com.torlarel.wallet.core

import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.torlarel.wallet.data.models.CMakeEnum
import com.torlarel.wallet.data.models.Flavor
import dagger.hilt.android.HiltAndroidApp
import ly.count.android.sdk.Countly
import ly.count.android.sdk.CountlyConfig
import ly.count.android.sdk.DeviceId

@HiltAndroidApp
class TorlarelApp : Hilt_TorlarelApp() {

    /**
     * The key of a CMakeEnum entry, held by the native library rather than in the code.
     */
    external fun getApiKey(key: Int): String

    override fun onCreate() {
        super.onCreate()
        initFirebase()
        initCountly()
        initFacebook()
    }

    /**
     * Firebase starts here rather than from its content provider; messaging asks it for a token.
     */
    private fun initFirebase() {
        if (FirebaseApp.getApps(this).isNotEmpty()) return
        FirebaseApp.initializeApp(
            this,
            FirebaseOptions.Builder()
                .setApplicationId(FIREBASE_APPLICATION_ID)
                .setProjectId(FIREBASE_PROJECT_ID)
                .setApiKey(FIREBASE_API_KEY)
                .setGcmSenderId(FIREBASE_SENDER_ID)
                .build()
        )
    }

    /**
     * Analytics and ratings go through Countly; until a user signs in it counts a temporary id.
     */
    private fun initCountly() {
        val appKey = getApiKey(
            if (Flavor.isStaging()) CMakeEnum.COUNTLY_APP_KEY_STAGING.key else CMakeEnum.COUNTLY_APP_KEY_PROD.key
        )
        Countly.sharedInstance().init(
            CountlyConfig(this, appKey.ifEmpty { COUNTLY_NO_KEY }, COUNTLY_SERVER_URL)
                .setIdMode(DeviceId.Type.OPEN_UDID)
        )
    }

    private fun initFacebook() {
        FacebookSdk.setApplicationId(FACEBOOK_APPLICATION_ID)
        FacebookSdk.setClientToken(FACEBOOK_CLIENT_TOKEN)
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
    }

    companion object {
        // The services' settings for this build: identifiers of the app, not secrets.
        private const val FIREBASE_APPLICATION_ID = "1:000000000000:android:0000000000000000"
        private const val FIREBASE_PROJECT_ID = "torlarel-wallet"
        private const val FIREBASE_API_KEY = "none"
        private const val FIREBASE_SENDER_ID = "000000000000"
        private const val COUNTLY_SERVER_URL = "https://analytics.torlarel.example"
        private const val COUNTLY_NO_KEY = "none"
        private const val FACEBOOK_APPLICATION_ID = "0"
        private const val FACEBOOK_CLIENT_TOKEN = "none"

        init {
            System.loadLibrary("native-lib")
        }
    }
}
