/*
 * Shows the user's registered bills and, when one is tapped, queries that bill and navigates to
 * the query-bills screen with the result. initUi attaches the adapter and asks PaymentsViewModel
 * for the list, and initObservers subscribes to its two results. Each Resource is routed to
 * success, failure and progress handlers. A tap copies the bill's corporate fields into fields of
 * the fragment. The query request is built from those fields, and they are written back into the
 * response before navigation. queryInProgress blocks new taps from the click until the query
 * succeeds or fails.
 */
package com.torlarel.wallet.ui.payments.main.create.registered

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseSubFragment
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.bills.query.QueryBillsRequest
import com.torlarel.wallet.data.network.request.bills.query.QueryBillsSubscriberInfo
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.ListResponse
import com.torlarel.wallet.data.network.response.bills.querybills.QueryBillsResponse
import com.torlarel.wallet.data.network.response.bills.registered.RegisteredBillsResponse
import com.torlarel.wallet.databinding.FragmentRegisteredBillsBinding
import com.torlarel.wallet.ui.payments.main.PaymentsFragmentDirections
import com.torlarel.wallet.ui.payments.main.PaymentsViewModel
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisteredBillsFragment : Hilt_RegisteredBillsFragment(R.layout.fragment_registered_bills) {

    private val binding: FragmentRegisteredBillsBinding by viewBinding(FragmentRegisteredBillsBinding::bind)
    private val paymentViewModel: PaymentsViewModel by viewModels()
    private val registeredBillsAdapter: RegisteredBillsAdapter =
        RegisteredBillsAdapter(::onBillClicked)

    private var corporationName: String? = null
    private var corporateCode: String? = null
    private var provider: String? = null
    private var subscriberNo: String? = null
    /**
     * Set on a tap and cleared on query success or failure. While it is true, onBillClicked
     * returns at once, so a second tap cannot overwrite the stored bill fields while a query is
     * running.
     */
    private var queryInProgress = false

    companion object {
        fun create(): RegisteredBillsFragment = RegisteredBillsFragment()
    }

    override fun initUi() {
        binding.registeredBillsRecyclerview.adapter = registeredBillsAdapter
        // Starts the request whose result arrives through registeredBillsObserver.
        paymentViewModel.getRegisteredBills()
    }

    override fun initObservers() {
        paymentViewModel.registeredBillsResult.observe(viewLifecycleOwner,registeredBillsObserver)
        paymentViewModel.queryBillsResult.observe(viewLifecycleOwner,queryBillsObserver)
    }

    private fun queryBills(){
        val queryBillsSubscriberInfo=QueryBillsSubscriberInfo(subscriberNo.orEmpty())
        // Any field the clicked bill lacked is sent as an empty string. For example, a bill with
        // no subscriberInfo entries sends an empty subscriber number. The third argument is always
        // empty.
        val queryBillsRequest=QueryBillsRequest(
            corporateCode.orEmpty(),
            corporationName.orEmpty(),
            "",
            provider.orEmpty(),
            queryBillsSubscriberInfo
        )

        paymentViewModel.queryBills(queryBillsRequest)
    }

    private val registeredBillsObserver =
        Observer<Resource<ListResponse<RegisteredBillsResponse>>> { resource ->
            resource.use(
                ::onRegisteredBillsSuccess,
                ::onFailedRegisteredBills,
                ::showProgress,
                ::hideProgress

            )
        }

    private fun onRegisteredBillsSuccess(body: ListResponse<RegisteredBillsResponse>) {
        val list=body.list
        // A null list and an empty list both show the empty state, and in that case the adapter
        // keeps whatever it held before.
        if (list.isNullOrEmpty()){
            setEmptyState(true)
            return
        }
        setEmptyState(false)
        registeredBillsAdapter.setBills(body.list)
    }

    /**
     * A failure shows the same empty state as an empty list, and the error itself is not shown.
     */
    private fun onFailedRegisteredBills(apiError: ApiError) {
        setEmptyState(true)
    }

    /**
     * Unlike the registered-bills observer, a failure here also clears queryInProgress before the
     * shared onFailed handler, so the user can tap a bill again.
     */
    private val queryBillsObserver = Observer<Resource<QueryBillsResponse>> { resource ->
        resource.use(
            ::onSuccessQueryBills,
            { queryInProgress = false; onFailed(it) },
            ::showProgress,
            ::hideProgress
        )
    }

    private fun setEmptyState(set:Boolean){
        if (set){
            binding.emptyStateView.show()
            binding.registeredBillsRecyclerview.hide()
        } else {
            binding.emptyStateView.hide()
            binding.registeredBillsRecyclerview.show()
        }

    }

    private fun onBillClicked(data: RegisteredBillsResponse) {
        if (queryInProgress) return
        queryInProgress = true
        corporationName = data.corporateName
        corporateCode = data.corporateCode
        provider = data.billProvider
        // Only the first subscriberInfo entry is used. A null or empty list gives a null number,
        // which queryBills sends as an empty string.
        subscriberNo = data.subscriberInfo?.firstOrNull()?.info
        queryBills()
    }

    private fun onSuccessQueryBills(body: QueryBillsResponse) {
        // These values come from the most recently clicked bill. Further clicks are ignored until
        // this result arrives, so the response carries the queried bill's name and number.
        queryInProgress = false
        body.corporationName = corporationName
        body.subscriberNo= subscriberNo
        navToQueryBillsFragment(body)
    }

    private fun navToQueryBillsFragment(body: QueryBillsResponse) {
        // The flag is set on the same response object that is passed as the navigation argument.
        body.fromRegisteredBillsFragment = true

        val action =PaymentsFragmentDirections.actionPaymentsFragmentToQueryBillsNavigation(body)
        nav(action)
    }
}
