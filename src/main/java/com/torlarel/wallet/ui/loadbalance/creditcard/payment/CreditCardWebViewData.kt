/*
 * Carries the payment page (a URL or raw HTML), the amount, the saved-card and register flags, and
 * an optional card type, as a Parcelable passed between screens.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class CreditCardWebViewData(
    val paymentData: String,
    val amount: BigDecimal,
    val isSavedCard: Boolean,
    val cardRegister: Boolean,
    val isCreditCard: Boolean?,
) : Parcelable
