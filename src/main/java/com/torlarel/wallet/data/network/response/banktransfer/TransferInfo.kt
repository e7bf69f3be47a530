/*
 * Carries one transfer's bank, receiver, IBAN, description, amount and payment type, and writes
 * them to and reads them back from a Parcel in the same order.
 */
package com.torlarel.wallet.data.network.response.banktransfer

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class TransferInfo(
        val bankName: String?,
        val receiverName: String?,
        val receiverIBAN: String?,
        val description: String?,
        val amount: BigDecimal?,
        val paymentType: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TransferInfo> = object : Parcelable.Creator<TransferInfo> {
            // Field order must mirror writeToParcel, and the amount is read back by
            // deserialization and cast, so a null amount stays null.
            override fun createFromParcel(source: Parcel) = TransferInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as BigDecimal?,
                    source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<TransferInfo>(size)
        }

    }

    //region Parcelable

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(bankName)
        writeString(receiverName)
        writeString(receiverIBAN)
        writeString(description)
        // BigDecimal has no Parcel primitive, so it goes through Java serialization.
        writeSerializable(amount)
        writeString(paymentType)
    }

    //endregion
}
