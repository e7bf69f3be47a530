/*
 * Loads an account's transactions for a date window taken from an optional filter, groups them for
 * the list and opens a filter screen from the toolbar. On first load, initUi calls
 * getTransactions(). When the filter screen hands a filter back through saved state, the listener
 * stores it and calls getTransactions() again. getTransactions() sets startDate and endDate, asks
 * the view model for that range, and the observer feeds a successful result to
 * onGetTransactionsSuccess. That method caches the list and calls setAdapter, which groups the
 * list with the same dates, so the date fields must be set before any result arrives.
 */
package com.torlarel.wallet.ui.transactions

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.account.Transaction
import com.torlarel.wallet.databinding.FragmentTransactionHistoryBinding
import com.torlarel.wallet.ui.transactions.details.TransactionDetailsInitData
import com.torlarel.wallet.ui.transactions.filter.FilterDateEnum
import com.torlarel.wallet.ui.transactions.filter.TransactionFilter
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.getRangeDate
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class TransactionHistoryFragment :
    Hilt_TransactionHistoryFragment(R.layout.fragment_transaction_history) {

    companion object {
        /**
         * Default window: 30 days back from the current moment, e.g. on 31 March at 10:00 the
         * start is 1 March at 10:00.
         */
        private const val MAX_DAY_OF_MONTH: Int = 30
        /**
         * Thirteen days back plus today covers fourteen calendar days.
         */
        private const val MAX_DAY_OF_TWO_WEEK_BEFORE: Int = 13
        /**
         * Six days back plus today covers seven calendar days, e.g. 4–10 March when today is 10
         * March.
         */
        private const val MAX_DAY_OF_WEEK_BEFORE: Int = 6
    }

    private val binding by viewBinding(FragmentTransactionHistoryBinding::bind)
    private val args by navArgs<TransactionHistoryFragmentArgs>()
    private val transactionHistoryViewModel by viewModels<TransactionHistoryViewModel>()

    /**
     * Both toolbar configurations differ only in the filter icon drawable; checkFilterButtonStatus
     * picks the selected one whenever a filter is set.
     */
    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.transactions_history,
        startIconClick = this::navBack,
        endFirstIconButtonDrawableResId = R.drawable.ic_filter,
        endFirstIconButtonClick = this::onClickedFilterIcon
    )

    private val toolbarSelectedIconConfiguration = ToolbarConfiguration(
        titleResId = R.string.transactions_history,
        startIconClick = this::navBack,
        endFirstIconButtonDrawableResId = R.drawable.ic_filter_selected,
        endFirstIconButtonClick = this::onClickedFilterIcon
    )

    /**
     * The screen starts with the unselected filter icon, since transactionFilter starts as null.
     */
    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    private val transactionAdapter = TransactionGroupAdapter(this::onTransactionClicked)
    /**
     * Holds the last successful response so setAdapter can regroup it without another request.
     */
    private val transactions = mutableListOf<Transaction>()
    /**
     * Assigned in getTransactions before each request and read again in setAdapter; reading them
     * before the first assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var startDate: Calendar
    private lateinit var endDate: Calendar
    /**
     * Null means no filter; a non-null value arrives from the filter screen under
     * "transaction_filter_key".
     */
    private var transactionFilter: TransactionFilter? = null

    private val accountNumber: String
        get() = args.accountNumber

    /**
     * The refetch is skipped while isFirstCall is true, so it only runs once a load has succeeded;
     * before that, initUi owns the fetch.
     */
    override fun initSavedStateListeners() {
        with(NavigationUtils) {
            startSavedStateListener(R.id.transactionHistoryFragment) {
                useSavedStateValue<TransactionFilter>("transaction_filter_key") {
                    transactionFilter = it
                    checkFilterButtonStatus()
                }
                if (!isFirstCall) {
                    getTransactions()
                }
            }
        }
    }

    override fun initUi() {
        // After the first successful load, a recreated view does not fetch here; the saved-state
        // listener triggers the reload instead.
        if (isFirstCall) {
            getTransactions()
        }
        binding.transactionsRecyclerView.adapter = transactionAdapter
    }

    private fun getTransactions() {
        when {
            transactionFilter == null -> {
                startDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -MAX_DAY_OF_MONTH)}
                endDate = Calendar.getInstance()
                getTransactions(startDate, endDate)
            }

            // A custom range takes precedence over dateEnum; both parts of the pair are turned
            // into epoch milliseconds with toLong().
            transactionFilter?.customDate != null -> {
                val pairDate = transactionFilter!!.customDate!!

                startDate = Calendar.getInstance().apply {
                    timeInMillis = pairDate.first.toLong()
                }
                endDate = Calendar.getInstance().apply {
                    timeInMillis = pairDate.second.toLong()
                }
                getTransactions(startDate, endDate)
            }

            transactionFilter?.dateEnum != null -> {
                when (transactionFilter?.dateEnum!!) {
                    FilterDateEnum.LAST_SEVEN_DAYS -> {
                        // E.g. on 10 March at 15:00 the range runs from 4 March at 15:00 to now.
                        startDate = Calendar.getInstance().apply{add(Calendar.DAY_OF_MONTH, -MAX_DAY_OF_WEEK_BEFORE)}
                        endDate = Calendar.getInstance()
                        getTransactions(startDate, endDate)
                    }

                    FilterDateEnum.LAST_FOURTEEN_DAYS -> {
                        startDate = Calendar.getInstance().apply{add(Calendar.DAY_OF_MONTH, -MAX_DAY_OF_TWO_WEEK_BEFORE)}
                        endDate = Calendar.getInstance()
                        getTransactions(startDate, endDate)
                    }

                    // For example, on 15 March the start becomes 15 February, then 1 February; the
                    // end is 28 or 29 February.
                    FilterDateEnum.LAST_MONTH -> {
                        // Midnight on day 1 of that month, to the last second of its last day
                        startDate = Calendar.getInstance().apply {
                            add(Calendar.MONTH, -1)
                            set(Calendar.DAY_OF_MONTH, 1)
                            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
                        }
                        // The end date uses its own Calendar instance, so getActualMaximum reads
                        // the previous month's length, e.g. 31 for January or 28/29 for February.
                        endDate = Calendar.getInstance().apply {
                            add(Calendar.MONTH, -1)
                            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                            set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59)
                        }
                        getTransactions(startDate, endDate)
                    }

                    // E.g. on 15 March at 14:00 the range is 1 March 00:00 to 15 March 14:00.
                    FilterDateEnum.THIS_MONTH -> {
                        startDate = Calendar.getInstance().apply {
                            set(Calendar.DAY_OF_MONTH, 1)
                            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
                        }
                        endDate = Calendar.getInstance()
                        getTransactions(startDate, endDate)
                    }

                    else -> {
                        startDate = Calendar.getInstance().apply{add(Calendar.DAY_OF_MONTH, -MAX_DAY_OF_MONTH)}
                        endDate = Calendar.getInstance()
                        getTransactions(startDate, endDate)
                    }
                }
            }

            else -> {
                startDate = Calendar.getInstance().apply{add(Calendar.DAY_OF_MONTH, -MAX_DAY_OF_MONTH)}
                endDate = Calendar.getInstance()
                getTransactions(startDate, endDate)
            }
        }
    }

    /**
     * Bound to viewLifecycleOwner, so results are delivered only while the view exists.
     */
    override fun initObservers() {
        transactionHistoryViewModel.getTransactionsResult.observe(
            viewLifecycleOwner,
            getTransactionsObserver
        )
    }

    /**
     * The token is read from the view model on every request, and getRangeDate converts the two
     * calendars into the pair of range values sent with it.
     */
    private fun getTransactions(startDate: Calendar, endDate: Calendar) {
        val userToken = transactionHistoryViewModel.getUserToken()
        val (rangeStart, rangeEnd) = getRangeDate(startDate, endDate)
        transactionHistoryViewModel.getTransactionsByLimit(userToken, accountNumber, rangeStart, rangeEnd)
    }

    /**
     * Resource.use receives four handlers; only the success handler gets the transaction list.
     */
    private val getTransactionsObserver = Observer<Resource<List<Transaction>>>{
        it.use(
                    this::onGetTransactionsSuccess,
                    this::onFailed,
                    this::showProgress,
                    this::hideProgress
                )
    }

    /**
     * Marks the first load as done, which enables refetching in the saved-state listener. An empty
     * response clears the cached list so stale rows are not regrouped.
     */
    internal fun onGetTransactionsSuccess(transactions: List<Transaction>) {
        isFirstCall = false
        if (transactions.isNotEmpty()) transactions.let { this.transactions.clearThenAddAll(it) }
        else this.transactions.clear()
        setAdapter()
    }

    private fun setAdapter() {
        // With a filter, the view model also applies its moneyIn and moneyOut flags; without one,
        // it only groups by the current start and end dates.
        val transactionGroups = if (transactionFilter != null) {
            transactionHistoryViewModel.filterTransactions(
                transactions,
                transactionFilter!!.moneyIn,
                transactionFilter!!.moneyOut,
                startDate,
                endDate
            )
        } else {
            transactionHistoryViewModel.getTransactionGroups(transactions, startDate, endDate)
        }

        // The empty state is shown when grouping yields nothing, including when the filter removed
        // every transaction.
        if (transactionGroups.isEmpty()) binding.emptyStateView.show() else binding.emptyStateView.hide()

        transactionAdapter.setTransactionsGroups(transactionGroups)
    }

    /**
     * Nullable text fields become empty strings for the details screen; amount, currency and
     * amountFormatted pass through unchanged.
     */
    private fun onTransactionClicked(transaction: Transaction) {
        nav(
            TransactionHistoryFragmentDirections.actionTransactionHistoryFragmentToTransactionDetailsNavigation(
                TransactionDetailsInitData(
                    transactionDate = transaction.transactionDate.orEmpty(),
                    description = transaction.description.orEmpty(),
                    referenceNo = transaction.referenceNo.orEmpty(),
                    transactionType = transaction.transactionType.orEmpty(),
                    amount = transaction.amount,
                    currency = transaction.currency,
                    amountFormatted = transaction.amountFormatted,
                    icon = transaction.icon.orEmpty(),
                )
            )
        )
    }

    /**
     * True until the first successful load; it decides whether initUi or the saved-state listener
     * triggers fetching.
     */
    private var isFirstCall = true

    /**
     * Re-applied each time a filter comes back, so the icon reflects whether one is active.
     */
    internal fun checkFilterButtonStatus() {
        if (transactionFilter != null) initToolbar(toolbarSelectedIconConfiguration)
        else initToolbar(toolbarConfiguration)
    }

    /**
     * Passes the current filter, which may be null, so the filter screen can start from it; its
     * result returns through the saved-state key.
     */
    private fun onClickedFilterIcon() {
        nav(
            TransactionHistoryFragmentDirections.actionTransactionHistoryFragmentToTransactionFilterFragment(
                transactionFilter
            )
        )
    }
}
