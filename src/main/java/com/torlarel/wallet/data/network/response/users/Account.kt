/*
 * Holds one account from a network response, turns its raw strings into typed status, formatted
 * balance and active-card values, and carries itself across a Parcel. The parcel constructor must
 * read fields in exactly the order writeToParcel writes them. The nullable boolean, the currency
 * and the card list each sit behind an int presence flag (1 present, 0 null), and cards are nested
 * through Card's own write and read pair. DIFF_CALLBACK lets a list adapter match rows by account
 * number and redraw them when any field differs.
 */
package com.torlarel.wallet.data.network.response.users

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.torlarel.wallet.utils.extensions.format
import java.math.BigDecimal

data class Account(
    val accountNumber: String?,
    var accountName: String?,
    val accountStatus: String?,
    val accountBalance: BigDecimal?,
    var isFavorite: Boolean?,
    val currency: Currency?,
    val cardListResponse: List<Card>?,
) : Parcelable {
    val accountStatusEnum: AccountStatus
        get() {
            return AccountStatus.findByValue(accountStatus)
        }

    val accountBalanceFormatted: String
        get() {
            // Yields an empty string when either the balance or the currency is missing.
            return if (accountBalance != null && currency != null) {
                accountBalance.format(currency)
            } else {
                ""
            }
        }

    val isTryAccount: Boolean
        get() {
            // A null currency gives false, as does any currency other than TRY.
            return when (currency) {
                Currency.TRY -> true
                else -> false
            }
        }

    val activeCard: Card?
        get() {
            // Picks the first active card in list order, and gives null when the list is null or
            // holds no active card.
            return cardListResponse?.firstOrNull {
                it.cardStatusEnum == CardStatus.ACTIVE
            }
        }

    val hasActiveDummyCard: Boolean
        get() {
            // Gives false when there is no active card, because null never equals DUMMY_CARD.
            return activeCard?.cardCodeEnum == CardCode.DUMMY_CARD
        }

    /**
     * A present false isFavorite is written as 1 then 0 and read back as false; a null one is
     * written as a single 0, so the second readInt is skipped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) Currency.valueOf(
            parcel.readString()!!
        ) else null,
        if (parcel.readInt() != 0) {
            // The list is stored as its count followed by each card in order.
            val size = parcel.readInt()
            ArrayList<Card>(size).apply {
                repeat(size) { add(Card.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(accountName)
        parcel.writeString(accountStatus)
        parcel.writeSerializable(accountBalance)
        isFavorite?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        currency?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        cardListResponse?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { card ->
                card.writeToParcel(parcel, 0)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account {
                return Account(parcel)
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Account>() {
            override fun areItemsTheSame(oldItem: Account, newItem: Account): Boolean {
                // Rows match by account number only, so two accounts whose numbers are both null
                // count as the same item.
                return oldItem.accountNumber == newItem.accountNumber
            }

            override fun areContentsTheSame(oldItem: Account, newItem: Account): Boolean {
                // Data-class equality covers every constructor property, so changes to the mutable
                // name or favourite flag, or to the card list, trigger a redraw.
                return oldItem == newItem
            }
        }
    }
}
