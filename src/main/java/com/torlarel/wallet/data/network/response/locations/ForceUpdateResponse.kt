/*
 * Parcelable update status; both flags default to false, while the URL and message are nullable.
 */
package com.torlarel.wallet.data.network.response.locations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForceUpdateResponse(
    val hasNewVersion: Boolean = false,
    val forceUpdate: Boolean = false,
    val redirectUrl: String?,
    val message: String?
) : Parcelable
