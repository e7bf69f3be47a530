/*
 * Holds the nullable fields returned before a secured balance load.
 */
package com.torlarel.wallet.data.network.response.cards

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PreSecureLoadBalanceResponse(val token: String?,
                                        val foreignCardToken: String?,
                                        val cardType: String?,
                                        val comission: BigDecimal?,
                                        val totalAmount: BigDecimal?) : Parcelable
