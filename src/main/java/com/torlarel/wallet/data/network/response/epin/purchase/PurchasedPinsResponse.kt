/*
 * Carries one pin purchase order, with its product, price, status and purchased pins, through an
 * Android Parcel. writeToParcel emits the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Adding, removing or reordering a
 * field needs the same change on both sides. Nullable Ints and the pin list each get a 1/0
 * presence marker first. Strings rely on Parcel's own null handling, and the price travels as a
 * serialized BigDecimal.
 */
package com.torlarel.wallet.data.network.response.epin.purchase

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PurchasedPinsResponse(
    val purchasedPinLogId: Int?,
    val customerToken: String?,
    val orderDate: String?,
    val productName: String?,
    val price: BigDecimal?,
    val quantity: Int?,
    val productId: Int?,
    val brandName: String?,
    val transactionId: Int?,
    val status: String?,
    val statusDescription: String?,
    val supplierOrderId: Int?,
    val purchasedPins: List<PurchasedPin>?,
    val orderDateInMs: String?,
    val imageUrl: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchasedPinsResponse> {
            override fun createFromParcel(parcel: Parcel): PurchasedPinsResponse {
                // Kotlin evaluates arguments left to right, so each nullable Int reads its marker
                // and then its value in write order. The price cast matches writeSerializable on
                // the write side, and a null price reads back as null.
                return PurchasedPinsResponse(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) {
                        // Pins are written back to back after their count, without per-item markers
                        val size = parcel.readInt()
                        ArrayList<PurchasedPin>(size).apply {
                            // Each pin is rebuilt by PurchasedPin's CREATOR, which reads exactly
                            // the fields its writeToParcel wrote. This leaves the parcel at the
                            // next pin, or at orderDateInMs after the last one.
                            repeat(size) { add(PurchasedPin.CREATOR.createFromParcel(parcel)) }
                        }
                    } else null,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PurchasedPinsResponse>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.run {
            // A null id writes only 0, so the reader skips the value read; for example, id 42
            // writes 1 then 42.
            if (purchasedPinLogId != null) {
                writeInt(1)
                writeInt(purchasedPinLogId)
            } else {
                writeInt(0)
            }

            writeString(customerToken)
            writeString(orderDate)
            writeString(productName)
            writeSerializable(price)

            if (quantity != null) {
                writeInt(1)
                writeInt(quantity)
            } else {
                writeInt(0)
            }

            if (productId != null) {
                writeInt(1)
                writeInt(productId)
            } else {
                writeInt(0)
            }

            writeString(brandName)

            if (transactionId != null) {
                writeInt(1)
                writeInt(transactionId)
            } else {
                writeInt(0)
            }

            writeString(status)
            writeString(statusDescription)

            if (supplierOrderId != null) {
                writeInt(1)
                writeInt(supplierOrderId)
            } else {
                writeInt(0)
            }

            // Two pins become 1, 2, then each pin's own fields. An empty list writes 1, 0 and
            // reads back as an empty list, not null.
            if (purchasedPins != null) {
                writeInt (1)
                writeInt (purchasedPins.size)
                purchasedPins.forEach { it.writeToParcel(this, 0) }
            } else {
                writeInt (0)
            }

            // The two trailing strings must stay after the pin list, because the reader reaches
            // them only once every pin has been consumed.
            writeString(orderDateInMs)
            writeString(imageUrl)
        }
    }
}
