/*
 * Tells staging builds apart by comparing BuildConfig.FLAVOR with the staging value.
 */
package com.torlarel.wallet.data.models

import com.torlarel.wallet.BuildConfig

enum class Flavor(val value: String) {
    PROD("prod"),
    STAGING("staging");

    companion object {
        fun isStaging(): Boolean = (BuildConfig.FLAVOR == STAGING.value)
    }
}
