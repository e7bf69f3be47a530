/*
 * Models one transaction and derives display values from its nullable raw fields on every access
 * rather than storing them. DIFF_CALLBACK matches rows by reference number, then compares all
 * fields through data-class equality.
 */
package com.torlarel.wallet.data.network.response.account

import android.content.res.Resources
import androidx.recyclerview.widget.DiffUtil
import com.torlarel.wallet.data.models.ApiDateFormats
import com.torlarel.wallet.data.network.response.users.Currency
import com.torlarel.wallet.utils.getRelativeTimeDifference
import com.torlarel.wallet.utils.parseFormattedDate
import com.torlarel.wallet.utils.extensions.format
import java.math.BigDecimal
import java.time.LocalDateTime

data class Transaction(
    val transactionDate: String?,
    val description: String?,
    val referenceNo: String?,
    val transactionType: String?,
    val amount: BigDecimal?,
    val currency: Currency?,
    val merchantCategory: String?,
    val icon: String?
) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Transaction> = object : DiffUtil.ItemCallback<Transaction>() {
            // Two items whose reference numbers are both null count as the same item.
            override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean =
                oldItem.referenceNo == newItem.referenceNo

            override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Empty string unless both amount and currency are present.
     */
    val amountFormatted: String
        get() = if (amount != null && currency != null) amount.format(currency) else ""

    /**
     * Matches the raw string against each type's symbol; null or unknown values give NONE.
     */
    val transactionTypeEnum: TransactionType
        get() = TransactionType.findByValue(transactionType)

    val transactionDateParsed: LocalDateTime?
        get() = transactionDate.parseFormattedDate(ApiDateFormats.API_DATE_TIME_XXX_FORMAT)

    /**
     * Empty when transactionDateParsed is null; otherwise relative text built with the given
     * resources.
     */
    fun getTransactionTimeDiff(resources: Resources): String =
        transactionDateParsed?.let { getRelativeTimeDifference(resources, it) } ?: ""
}
