/*
 * Carries a bill payment's amounts, identifiers and registered-bills flag between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Any added, removed or reordered
 * field must be changed in both methods together, or values land in the wrong properties.
 */
package com.torlarel.wallet.ui.payments.billing.paymentdetails

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class BillPaymentData(
    var price: BigDecimal,
    var totalPrice: BigDecimal,
    var fee: BigDecimal,
    var provider: String,
    var billNumber: String,
    var transactionId: String,
    var corporateName:String,
    var subscriberNo:String,
    var corporateCode:Int,
    var currency:String,
    var serviceCode:Int,
    var fromRegisteredBillsFragment: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // BigDecimal values go in as Serializable and are cast back to BigDecimal on read.
        parcel.writeSerializable(price)
        parcel.writeSerializable(totalPrice)
        parcel.writeSerializable(fee)
        parcel.writeString(provider)
        parcel.writeString(billNumber)
        parcel.writeString(transactionId)
        parcel.writeString(corporateName)
        parcel.writeString(subscriberNo)
        parcel.writeInt(corporateCode)
        parcel.writeString(currency)
        parcel.writeInt(serviceCode)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (fromRegisteredBillsFragment) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillPaymentData> {
        /**
         * Each readString()!! throws if the parcel holds a null string; the writer takes these
         * values from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): BillPaymentData {
            return BillPaymentData(
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0)
        }

        /**
         * Slots start as null, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<BillPaymentData?> {
            return arrayOfNulls(size)
        }
    }
}
