/*
 * Holds the display fields of one transaction as a Parcelable value, so it can be passed through a
 * Bundle between screens.
 */
package com.torlarel.wallet.ui.transactions.details

import android.os.Parcelable
import com.torlarel.wallet.data.network.response.users.Currency
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * Amount and currency may be null, but amountFormatted is non-null, so the text is always
 * available.
 */
@Parcelize
data class TransactionDetailsInitData(
        val transactionDate: String,
        val description: String,
        val referenceNo: String,
        val transactionType: String,
        val amount: BigDecimal?,
        val currency: Currency?,
        val amountFormatted: String,
        val icon: String
) : Parcelable
