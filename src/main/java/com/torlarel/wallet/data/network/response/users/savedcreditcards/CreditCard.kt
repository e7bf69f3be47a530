/*
 * Describes a saved payment card with its optional limits, builds a short display label, and
 * parcels itself. writeToParcel and CREATOR.createFromParcel must keep one field order: six
 * strings, then the registered flag, then the limits. The nullable flag and the nested limits each
 * get a presence int first, so null survives the round trip.
 */
package com.torlarel.wallet.data.network.response.users.savedcreditcards

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.torlarel.wallet.R
import com.torlarel.wallet.utils.extensions.last4Digit

data class CreditCard(
    val cardToken: String?,
    val cardNumber: String?,
    val expirationDate: String?,
    val cardType: String?,
    val cardHolder: String?,
    val description: String?,
    val registeredCard: Boolean?,
    val getCardLimitListResponse: CardLimitResponse?
) : Parcelable {
    fun getDisplayName(context: Context): String {
        // last4Digit may give null, and orEmpty turns that into an empty string before formatting.
        val end = cardNumber.last4Digit().orEmpty()
        val alias =description.orEmpty()
        // The formatted text is trimmed, so spaces left at either end by an empty part are
        // dropped.
        return context.getString(R.string.formatted_payment_method, alias, end).trim()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardToken)
        parcel.writeString(cardNumber)
        parcel.writeString(expirationDate)
        parcel.writeString(cardType)
        parcel.writeString(cardHolder)
        parcel.writeString(description)
        // A null flag is written as a single 0; otherwise 1 comes first, then 1 or 0 for the
        // value.
        if (registeredCard != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (registeredCard) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (getCardLimitListResponse != null) {
            parcel.writeInt(1)
            getCardLimitListResponse.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditCard> {
            override fun createFromParcel(parcel: Parcel): CreditCard = with(parcel) {
                // For the flag, the first int decides presence and the second the value, so 1 then
                // 0 becomes false, and a lone 0 becomes null.
                CreditCard(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() != 0) readInt() != 0 else null,
                    if (readInt() != 0) CardLimitResponse.CREATOR.createFromParcel(this) else null
                )
            }

            override fun newArray(size: Int): Array<CreditCard?> = arrayOfNulls(size)
        }
    }
}
