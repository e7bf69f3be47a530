/*
 * Holds a card's list of limits, gives the smallest limit amount, and writes itself to and reads
 * itself from an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same
 * sequence: a presence int, then the list size, then each Limit in its own parcel form.
 */
package com.torlarel.wallet.data.network.response.users.savedcreditcards

import android.os.Parcel
import android.os.Parcelable
import com.torlarel.wallet.utils.extensions.orZero
import java.math.BigDecimal

data class CardLimitResponse(
    val getCardLimitResponseList: List<Limit>?,
): Parcelable {
    fun getMinLimit(): BigDecimal {
        // Each amount and the final minimum go through orZero, so a null or empty list still
        // yields a BigDecimal rather than null.
        return getCardLimitResponseList?.map { it.amount.orZero() }?.minOrNull().orZero()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then size and each limit
        if (getCardLimitResponseList != null) {
            parcel.writeInt(1)
            parcel.writeInt(getCardLimitResponseList.size)
            for (limit in getCardLimitResponseList) {
                limit.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardLimitResponse> {
            override fun createFromParcel(parcel: Parcel): CardLimitResponse = with(parcel) {
                val list = if (readInt() != 0) {
                    val size = readInt()
                    val items = ArrayList<Limit>(size)
                    // Each Limit is read by its own CREATOR in the order it was written, so
                    // Limit's format must match its writeToParcel.
                    repeat(size) { items.add(Limit.CREATOR.createFromParcel(this)) }
                    items
                } else {
                    null
                }
                CardLimitResponse(list)
            }

            override fun newArray(size: Int): Array<CardLimitResponse?> = arrayOfNulls(size)
        }
    }
}
