/*
 * Holds one card from a response and derives its type, status and product code enums from raw
 * strings, falling back to a default when a value is unknown. It parcels as six strings written in
 * declared order. Account embeds cards by calling writeToParcel and CREATOR directly, so this
 * format must stay in step with that nesting.
 */
package com.torlarel.wallet.data.network.response.users

import android.os.Parcel
import android.os.Parcelable

data class Card(
    val productCode: String?,
    val cardStatus: String?,
    val cardType: String?,
    val barcodeNumber: String?,
    val cardNumber: String?,
    val cardToken: String?
) : Parcelable {
    /**
     * A null or unrecognised type falls back to PREPAID_CARD.
     */
    val cardTypeEnum: CardType
        get() {
            return CardType.findByValue(cardType)
        }

    val cardStatusEnum: CardStatus
        get() {
            return CardStatus.findByValue(cardStatus)
        }

    val cardCodeEnum: CardCode
        get() {
            return CardCode.findByValue(productCode)
        }

    /**
     * Reads the six strings in the order writeToParcel writes them, and swapping either side would
     * silently mislabel fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeString(cardStatus)
        parcel.writeString(cardType)
        parcel.writeString(barcodeNumber)
        parcel.writeString(cardNumber)
        parcel.writeString(cardToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card {
                return Card(parcel)
            }

            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }
}
