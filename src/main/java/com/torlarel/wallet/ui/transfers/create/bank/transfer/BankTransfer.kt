/*
 * Carries one bank transfer's sender account, receiver, amounts, description and token between
 * Android components as a Parcelable. writeToParcel and createFromParcel must handle the fields in
 * the same order and with the same encodings. The commission is derived from the amounts rather
 * than stored.
 */
package com.torlarel.wallet.ui.transfers.create.bank.transfer

import android.os.Parcel
import android.os.Parcelable
import com.torlarel.wallet.data.network.response.users.Account
import java.math.BigDecimal

data class BankTransfer(
    val senderAccount: Account,
    val receiverIban: String,
    val receiverFullName: String,
    val totalAmount: BigDecimal,
    val amount: BigDecimal,
    val description: String,
    val transferToken: String,
    val nextWorkingDate: String?,
    val isSuccessFromHistory: Boolean? = null,
    val type724EventValue: String
) : Parcelable {

    /**
     * Recomputed on each access as total minus amount, so it is never parcelled; for example, a
     * total of 105.50 and an amount of 100.00 give 5.50.
     */
    val commission: BigDecimal
        get() = totalAmount.subtract(amount)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The account is written inline first, so createFromParcel must read it first through
        // Account.CREATOR.
        senderAccount.writeToParcel(parcel, 0)
        parcel.writeString(receiverIban)
        parcel.writeString(receiverFullName)
        parcel.writeSerializable(totalAmount)
        parcel.writeSerializable(amount)
        parcel.writeString(description)
        parcel.writeString(transferToken)
        parcel.writeString(nextWorkingDate)
        // The nullable flag becomes a presence int and then a value int: null writes 0, true
        // writes 1 then 1, and false writes 1 then 0.
        if (isSuccessFromHistory != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isSuccessFromHistory) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type724EventValue)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BankTransfer> {
        /**
         * Reads come in write order, and each `!!` field throws if null was written there.
         */
        override fun createFromParcel(parcel: Parcel) = BankTransfer(
            Account.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<BankTransfer>(size)
    }
}
