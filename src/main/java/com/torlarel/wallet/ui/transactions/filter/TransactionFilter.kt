/*
 * A Parcelable transaction filter made of money-in and money-out flags plus optional date
 * criteria.
 */
package com.torlarel.wallet.ui.transactions.filter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TransactionFilter(
        val moneyIn: Boolean,
        val moneyOut: Boolean,
        val customDate: Pair<Long, Long>? = null,
        val dateEnum: FilterDateEnum? = null) : Parcelable
