/*
 * A bank entry with nullable name, receiver, IBAN and logo; @Parcelize generates the Parcelable
 * code so it can be passed between Android components.
 */
package com.torlarel.wallet.data.network.response.cards

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BanksResponse(
    val id: Int?,
    val name: String?,
    val dropdownName: String?,
    val receiver: String?,
    val iban: String?,
    val logo: String?,
) : Parcelable
