/*
 * Parcelable arguments for the enter-amount screen, holding a card token, the current balance and
 * two loading limits, all amounts as BigDecimal.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EnterAmountInitData(
        val cardToken: String,
        val balance: BigDecimal,
        val loadableLimit: BigDecimal,
        val monthlyLoadableLimit: BigDecimal) : Parcelable
