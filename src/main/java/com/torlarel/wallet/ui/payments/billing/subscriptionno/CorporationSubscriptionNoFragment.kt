/*
 * Collects a subscriber number for the corporation passed in the navigation arguments and queries
 * its bills. initUi takes the first subscriber info entry, using its tag as the field hint and its
 * length both as the input cap and as the threshold for enabling Next. With no entry, it shows an
 * error and navigates back. Next sends a QueryBillsRequest through the view model, whose
 * queryBillsResult drives progress, failure and success. On success, the response is filled with
 * corporation details and the typed number, then passed to the query-bills destination.
 */
package com.torlarel.wallet.ui.payments.billing.subscriptionno

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.bills.query.QueryBillsRequest
import com.torlarel.wallet.data.network.request.bills.query.QueryBillsSubscriberInfo
import com.torlarel.wallet.data.network.response.bills.corporations.CorporationSubscriptionInfo
import com.torlarel.wallet.data.network.response.bills.querybills.QueryBillsResponse
import com.torlarel.wallet.databinding.FragmentCorporationSubscriptionNoBinding
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import com.torlarel.wallet.utils.extensions.toIntOrZero
import com.torlarel.wallet.utils.extensions.toTitleCase
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CorporationSubscriptionNoFragment : Hilt_CorporationSubscriptionNoFragment(R.layout.fragment_corporation_subscription_no) {

    private val binding by viewBinding(FragmentCorporationSubscriptionNoBinding::bind)
    private val args: CorporationSubscriptionNoFragmentArgs by navArgs()
    private val billViewModel: CorporationSubscriptionNoViewModel by viewModels()
    /**
     * Re-reads the navigation arguments on each access, so every use sees the same corporation
     * passed in.
     */
    private val corporationModel get() = args.corporationModel
    /**
     * Assigned only in initUi's non-empty branch; the text watcher and setDescriptionData read it,
     * so they run only after that assignment.
     */
    private lateinit var subscriptionModelInfo: CorporationSubscriptionInfo

    override fun onPause() {
        super.onPause()

        hideKeyboard()
    }

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.billing_info,
        endFirstIconButtonClick = this::navBack,
    )

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    override fun initUi() {
        corporationModel.let { model ->
            if (model.subscriberInfo.isNullOrEmpty()) {
                showMessage(getString(R.string.default_error_message))
                navBack()
            } else {
                // Only the first entry is used, even when the list holds several.
                subscriptionModelInfo = model.subscriberInfo!![0]

                binding.corporationNameDetailListItem.body = model.corporationName.toTitleCase()
                binding.subscriberNoInputLayout.hint = subscriptionModelInfo.tag ?: ""
                // The length string is parsed to an Int; a null length becomes "0".
                binding.subscriberNoInputLayout.editText.filters = arrayOf(
                    InputFilter.LengthFilter((subscriptionModelInfo.length ?: "0").toInt()),
                )
                (binding.subscriberNoInputLayout.editText as TextView).addTextChangedListener(object :
                    TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        onSubscriberNoEditTextChanged()
                    }
                })

                // The button's enabled state is driven by onSubscriberNoEditTextChanged, so a
                // click implies the length check passed.
                binding.nextButton.setOnClickListener {
                    queryBills()
                }

                setDescriptionData()
            }
        }
    }

    override fun initObservers() {
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        billViewModel.queryBillsResult.observe(viewLifecycleOwner, queryBillsObserver)
    }

    private fun queryBills() {
        // Null corporation fields are sent as empty strings, and the third argument is always
        // empty; the subscriber number is the field's text at click time.
        val request = QueryBillsRequest(
            corporationModel.corporationNumber ?: "",
            corporationModel.corporationName ?: "",
            "",
            corporationModel.provider ?: "",
            QueryBillsSubscriberInfo(binding.subscriberNoInputLayout.editText.text.toString()),
        )
        billViewModel.queryBills(request)
    }

    private fun setDescriptionData() {
        subscriptionModelInfo.apply {
            // When length is null, no description is set.
            length?.let {
                val descriptionText =
                    getString(R.string.subscriber_no_must_be_consist_of_x_characters, it)
                binding.descriptionTextView.setTextAndVisibility(descriptionText)
            }
        }
    }

    private val queryBillsObserver: Observer<Resource<QueryBillsResponse>> =
        Observer { result ->
            result.use(
                onSuccess = {
                    onSuccessQueryBills(it)
                },
                onFailed = {
                    onFailed(it)
                },
                onLoading = {
                    showProgress()
                },
                onFinish = {
                    hideProgress()
                },
            )
        }

    private fun onSubscriberNoEditTextChanged() {
        val value = binding.subscriberNoInputLayout.editText.text.toString()

        // Next stays disabled while the field is empty or shorter than the required length.
        binding.nextButton.isEnabled =
            value.length > 0 && value.length >= (subscriptionModelInfo.length ?: "0").toInt()
    }

    internal fun onSuccessQueryBills(response: QueryBillsResponse) {
        response.corporationName = corporationModel.corporationName
        // The subscriber number is read from the field again when the response arrives, not taken
        // from the request.
        response.subscriberNo = binding.subscriberNoInputLayout.editText.text.toString()
        // corporationNumber is a string here and is converted with toIntOrZero before being stored
        // on the response.
        response.corporationNumber = corporationModel.corporationNumber.toIntOrZero()
        response.corporationId = corporationModel.corporationId
        navToQueryBillsFragment(response)
    }

    private fun navToQueryBillsFragment(response: QueryBillsResponse) {
        // The filled-in response is the only argument carried to the query-bills navigation graph.
        val directions =
            CorporationSubscriptionNoFragmentDirections.actionCorporationSubscriptionNoFragmentToQueryBillsNavigation(
                response
            )
        nav(directions)
    }
}
