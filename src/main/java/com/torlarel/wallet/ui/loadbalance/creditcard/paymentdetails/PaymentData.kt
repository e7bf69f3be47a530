/*
 * Carries the fields of one card payment (method, amount, usable limit, card and token details)
 * between Android components as a Parcelable. The secondary constructor rebuilds an instance by
 * reading a Parcel in exactly the order writeToParcel writes it. The framework reaches both
 * through CREATOR. Amounts travel as Serializable BigDecimal values, and booleans travel as ints.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PaymentData(
    val paymentMethod: String,
    val amount: BigDecimal,
    val usableLimit: BigDecimal,
    val cvv: String? = null,
    val cardRegister:Boolean=false,
    val foreignCardToken: String? = null,
    val description: String? = null,
    val cardToken: String,
    val expMonth: String? = null,
    val expYear: String? = null,
    val cardName: String? = null,
    val pan: String? = null,
    val isSavedCard: Boolean
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, so reordering or adding a field
     * means changing both. paymentMethod and cardToken are asserted non-null, so a null in either
     * slot throws.
     */
    constructor(parcel: Parcel) : this(
        paymentMethod = parcel.readString()!!,
        amount = parcel.readSerializable() as BigDecimal,
        usableLimit = parcel.readSerializable() as BigDecimal,
        cvv = parcel.readString(),
        cardRegister = parcel.readInt() != 0,
        foreignCardToken = parcel.readString(),
        description = parcel.readString(),
        cardToken = parcel.readString()!!,
        expMonth = parcel.readString(),
        expYear = parcel.readString(),
        cardName = parcel.readString(),
        pan = parcel.readString(),
        isSavedCard = parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentMethod)
        // BigDecimal is written as a Serializable, and the constructor casts it back, throwing if
        // that slot holds another type.
        parcel.writeSerializable(amount)
        parcel.writeSerializable(usableLimit)
        parcel.writeString(cvv)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (cardRegister) 1 else 0)
        parcel.writeString(foreignCardToken)
        parcel.writeString(description)
        parcel.writeString(cardToken)
        parcel.writeString(expMonth)
        parcel.writeString(expYear)
        parcel.writeString(cardName)
        parcel.writeString(pan)
        parcel.writeInt(if (isSavedCard) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR by name to rebuild PaymentData from a parcel and to allocate
     * typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<PaymentData> {
        override fun createFromParcel(parcel: Parcel): PaymentData {
            return PaymentData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentData?> {
            return arrayOfNulls(size)
        }
    }
}
