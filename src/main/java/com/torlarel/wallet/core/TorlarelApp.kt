package com.torlarel.wallet.core

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class TorlarelApp : Hilt_TorlarelApp() {

    /**
     * The key of a CMakeEnum entry, held by the native library rather than in the code.
     */
    external fun getApiKey(key: Int): String

    companion object {
        init {
            System.loadLibrary("native-lib")
        }
    }
}
