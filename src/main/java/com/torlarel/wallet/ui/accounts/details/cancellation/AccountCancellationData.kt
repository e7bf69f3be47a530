/*
 * Carries four strings describing an account closure between screens as a Parcelable:
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation

import android.os.Parcel
import android.os.Parcelable

data class AccountCancellationData(
    val accountNumber: String,
    val confirmationToken: String,
    val closingReason: String,
    val remainingActiveAccountNumber: String
) : Parcelable {
    /**
     * Field order here must match the reads in createFromParcel, because the parcel holds the
     * values by position only.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(confirmationToken)
        parcel.writeString(closingReason)
        parcel.writeString(remainingActiveAccountNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountCancellationData> {
        override fun createFromParcel(parcel: Parcel): AccountCancellationData {
            // Each !! throws NullPointerException if a read yields null.
            return AccountCancellationData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountCancellationData?> {
            return arrayOfNulls(size)
        }
    }
}
