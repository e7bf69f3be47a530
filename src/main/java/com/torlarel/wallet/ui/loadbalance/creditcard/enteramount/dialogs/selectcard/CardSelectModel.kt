/*
 * Carries a list of saved cards and the optional chosen one through a Parcel. writeToParcel writes
 * the card count, then each card, then a 1 or 0 flag, followed by the selected card if there is
 * one. CREATOR reads the same fields in the same order, so both sides must change together.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.selectcard

import android.os.Parcel
import android.os.Parcelable
import com.torlarel.wallet.data.network.response.users.savedcreditcards.CreditCard
import kotlin.jvm.JvmField

data class CardSelectModel(
    val cards: List<CreditCard>,
    val selectedCard: CreditCard? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cards.size)
        cards.forEach { it.writeToParcel(parcel, 0) }

        // The flag tells the reader whether a card follows, so for two cards and no selection the
        // parcel holds 2, card, card, 0.
        if (selectedCard != null) {
            parcel.writeInt(1)
            selectedCard.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardSelectModel> = object : Parcelable.Creator<CardSelectModel> {
            override fun createFromParcel(parcel: Parcel): CardSelectModel {
                val cards: MutableList<CreditCard> = mutableListOf()
                var size = parcel.readInt()
                while (size != 0) {
                    cards.add(CreditCard.CREATOR.createFromParcel(parcel))
                    size--
                }
                val selectedCard = if (parcel.readInt() != 0) CreditCard.CREATOR.createFromParcel(parcel) else null
                return CardSelectModel(
                    cards,
                    selectedCard
                )
            }

            override fun newArray(size: Int): Array<CardSelectModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
