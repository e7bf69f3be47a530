/*
 * Fetches a user's transactions for a date range and reports loading, success or error through a
 * one-shot live event. Also filters a transaction list by the sign of its formatted amount and
 * buckets it into per-day groups. filterTransactions hands its result to getTransactionGroups,
 * which shifts the Calendar objects the caller passes in.
 */
package com.torlarel.wallet.ui.transactions

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.models.ApiDateFormats
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.GetTransactionRequest
import com.torlarel.wallet.data.network.response.account.Transaction
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.parseFormattedDate
import com.torlarel.wallet.utils.toMonthDayYear
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransactionHistoryViewModel  @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
): BaseViewModel() {

    /**
     * Posted from a coroutine, so values go through postValue rather than setValue.
     */
    val getTransactionsResult = SingleLiveEvent<Resource<List<Transaction>>>()

    fun getTransactionsByLimit(
        userToken: String,
        accountNumber: String,
        startDate: String,
        endDate: String
    ) {

        val getTransactionRequest = GetTransactionRequest(
            startDate = startDate,
            endDate = endDate
        )
        viewModelScope.launch {
            // Loading is posted before the repository call so observers can show progress while it
            // runs.
            getTransactionsResult.postValue(Resource.loading())
            val result = usersRepository
                .getTransactionsByLimit( userToken, accountNumber, getTransactionRequest)

            // A missing response body or transaction list becomes an empty success, not an error.
            result.use(onSuccess = { response ->
                val transactionResponse  =  response.response
                val transactions = transactionResponse?.transactionList ?: emptyList()
                getTransactionsResult.postValue(Resource.success(transactions))
            }, onFailure = {
                getTransactionsResult.postValue(Resource.error(it))
            })
        }
    }
    /**
     * Returns groups newest day first. Both Calendar arguments are modified in place. For example,
     * start 10 Mar and end 12 Mar widen to 7 Mar and 15 Mar, and days 15 Mar down to 8 Mar are
     * checked when both hold the same time of day.
     */
    fun getTransactionGroups(
        transactions: List<Transaction>,
        startDate: Calendar,
        endDate: Calendar
    ): MutableList<TransactionGroup> {

        // Widen the range by a few days on each side, then walk backwards day by day
        startDate.add(Calendar.DATE, -DUMMY_EXTRA_DATE)
        endDate.add(Calendar.DATE, DUMMY_EXTRA_DATE)
        val groups = mutableListOf<TransactionGroup>()
        do {
            val currentTransactions = mutableListOf<Transaction>()
            var currentDate = ""

            transactions.forEach {
                // Matching is done on formatted day strings, so time of day is ignored. A
                // transaction whose date fails to parse yields null and joins no group.
                val dateFormat = SimpleDateFormat(ApiDateFormats.MONTH_DAY_YEAR_PATTERN.format, Locale.getDefault())
                val endDateText = dateFormat.format(endDate.time)
                val transactionDate = it.transactionDate.parseFormattedDate(ApiDateFormats.API_DATE_TIME_XXX_FORMAT)
                val transactionDateText = transactionDate?.toMonthDayYear()
                if (endDateText == transactionDateText) {
                    currentTransactions.add(it)
                    currentDate = endDateText
                }
            }
            // Days without matching transactions produce no group.
            if (currentTransactions.isNotEmpty()) {
                val newGroup = TransactionGroup(currentTransactions, currentDate)
                groups.add(newGroup)
            }
            endDate.add(Calendar.DATE, -1)
        } while (endDate.time.after(startDate.time))
        return groups
    }

    fun getUserToken(): String {
        val currentUser = sharedPreferences.getUser()
        // Falls back to an empty string when no user is stored.
        return currentUser?.customerToken ?: ""
    }

    fun filterTransactions(
        transactions: List<Transaction>,
        moneyIn: Boolean,
        moneyOut: Boolean,
        startDate: Calendar,
        endDate: Calendar
    ): MutableList<TransactionGroup> {
        val filteredTransactions = mutableListOf<Transaction>()

        // Both flags set gives every transaction, money-in first and then sorted. Neither flag
        // gives every transaction in its original, unsorted order.
        if (moneyIn || moneyOut) {
            if (moneyIn) {
                transactions.forEach {
                    if (!it.amountFormatted.startsWith("-"))
                        filteredTransactions.add(it)
                }
            }

            if (moneyOut) {
                transactions.forEach {
                    if (it.amountFormatted.startsWith("-"))
                        filteredTransactions.add(it)
                }
            }
            if (filteredTransactions.size > 1)
                // Sorts by the raw transactionDate string, so the order is lexicographic rather
                // than by parsed date.
                filteredTransactions.sortByDescending { it.transactionDate }
        } else {
            filteredTransactions.clearThenAddAll(transactions)
        }

        return getTransactionGroups(filteredTransactions, startDate, endDate)
    }

    companion object {
        /**
         * Number of days added on each side of the range in getTransactionGroups.
         */
        private const val DUMMY_EXTRA_DATE = 3
    }
}
