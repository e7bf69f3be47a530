/*
 * Carries a card summary between Android components by flattening it to a Parcel and rebuilding it
 * from one. The summary holds a token, a usable limit, an amount and an optional remaining foreign
 * card limit. writeToParcel and createFromParcel must handle the fields in the same order: three
 * strings, then the flag, then the optional int.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo

import android.os.Parcel
import android.os.Parcelable

data class CreditCardSummaryData (val cardToken: String,
                             val usableLimit: String,
                             val amount: String,
                             val remainingForeignCardLimit: Int?= null):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardToken)
        parcel.writeString(usableLimit)
        parcel.writeString(amount)
        // Presence flag for the optional limit, followed by its value when set
        parcel.writeInt(if (remainingForeignCardLimit != null) 1 else 0)
      if(null != remainingForeignCardLimit)parcel.writeInt(remainingForeignCardLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCardSummaryData> {
        override fun createFromParcel(parcel: Parcel): CreditCardSummaryData {
            // The !! asserts throw if a string read back is null. A flag of 0 gives a null limit
            // and reads no further int.
            return CreditCardSummaryData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { if(it!=0) parcel.readInt() else null })
        }

        override fun newArray(size: Int): Array<CreditCardSummaryData?> {
            return arrayOfNulls(size)
        }
    }
}
