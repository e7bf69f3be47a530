/*
 * Shows the bills returned by an earlier bill query, keeps the one the user selects and, when the
 * next button is tapped, passes that bill with the query's details to the payment details screen.
 * initUi preselects the first bill and gives that same bill to the adapter, so the list starts
 * with it checked. The adapter then reports later choices through onBillSelected, which keeps the
 * fragment's own copy of selectedBill in step.
 */
package com.torlarel.wallet.ui.payments.billing.query

import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.response.bills.querybills.BillsSubModel
import com.torlarel.wallet.data.network.response.bills.querybills.QueryBillsResponse
import com.torlarel.wallet.databinding.FragmentQueryBillsBinding
import com.torlarel.wallet.ui.payments.billing.paymentdetails.BillPaymentData
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QueryBillsFragment : Hilt_QueryBillsFragment(R.layout.fragment_query_bills) {

    private val binding by viewBinding(FragmentQueryBillsBinding::bind)
    private val args: QueryBillsFragmentArgs by navArgs()

    private lateinit var billsAdapter: QueryBillsAdapter

    /**
     * Read from the navigation arguments on each access; QueryBillsFragmentArgs throws if the
     * argument is missing or null.
     */
    private val queryBillsResponse: QueryBillsResponse
        get() = args.queryBillsResponse

    private var selectedBill: BillsSubModel? = null
    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.billing_info,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    override fun initUi() {
        binding.run {
            nextButton.setOnClickListener { navToBillPaymentDetails() }
            // The first bill is preselected; with no bill list or an empty one this is null, and
            // the next button starts disabled.
            selectedBill = queryBillsResponse.bill?.bills?.firstOrNull()

            nextButton.isEnabled = selectedBill != null

            billsAdapter = QueryBillsAdapter(
                ::onBillSelected,
                selectedBill
            )
            billsRecyclerView.adapter = billsAdapter
            queryBillsResponse.bill?.bills?.let { billsAdapter.setBills(it, queryBillsResponse.corporationName ?: "") }
        }
    }

    /**
     * The adapter calls this on every check change, so the value stored here is what
     * navToBillPaymentDetails reads; it is null after a row is unchecked.
     */
    private fun onBillSelected(bill: BillsSubModel?) {
        selectedBill = bill
    }

    /**
     * Missing values fall back to zero or an empty string. The total is amount plus fee, so an
     * amount of 100 and a fee of 2.5 give 102.5.
     */
    private fun navToBillPaymentDetails() {
        nav(
            QueryBillsFragmentDirections.actionQueryBillsFragmentToBillPaymentDetailsFragment(
                BillPaymentData(
                    price = selectedBill?.amount.orZero(),
                    totalPrice = selectedBill?.amount.orZero().add(selectedBill?.fee.orZero()),
                    fee = selectedBill?.fee.orZero(),
                    provider = queryBillsResponse.provider ?: "",
                    billNumber = selectedBill?.billNumber ?: "",
                    transactionId = queryBillsResponse.transactionId ?: "",
                    corporateName = queryBillsResponse.corporationName ?: "",
                    subscriberNo = queryBillsResponse.subscriberNo ?: "",
                    corporateCode = queryBillsResponse.corporationNumber.orZero(),
                    currency = queryBillsResponse.bill?.moneyCode ?: "",
                    serviceCode = queryBillsResponse.corporationId.orZero(),
                    fromRegisteredBillsFragment = queryBillsResponse.fromRegisteredBillsFragment
                )
            )
        )
    }

}
