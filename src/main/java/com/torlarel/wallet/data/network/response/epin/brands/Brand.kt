/*
 * Describes one brand; @Parcelize generates the Parcelable code, so a Brand can be put into a
 * Bundle or Intent.
 */
package com.torlarel.wallet.data.network.response.epin.brands

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The suppression silences warnings from the deprecated kotlinx.android.parcel Parcelize import.
 */
@Suppress("DEPRECATION")
@Parcelize
data class Brand(
    val id: Int?,
    val publisherId: Int?,
    val name: String?,
    val type: String?,
    val image: String?,
    val summary: String?,
    val description: String?
) : Parcelable
