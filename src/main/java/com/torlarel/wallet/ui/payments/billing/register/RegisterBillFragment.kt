/*
 * Screen where the user names a bill and saves it. initUi wires the name field so the save button
 * is enabled only while the text is non-empty. Pressing the button builds a RegisterBillRequest
 * from the navigation argument's subscriber, service, corporate, currency and provider fields plus
 * the typed name, and passes it to RegisterBillViewModel. initObservers attaches an observer to
 * the view model's result, which toggles progress, reports failure, or on success navigates to the
 * register-bill result screen.
 */
package com.torlarel.wallet.ui.payments.billing.register

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.bills.query.QueryBillsSubscriberInfo
import com.torlarel.wallet.data.network.request.bills.register.RegisterBillRequest
import com.torlarel.wallet.databinding.FragmentRegisterBillBinding
import com.torlarel.wallet.utils.extensions.showKeyboard
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterBillFragment : Hilt_RegisterBillFragment(R.layout.fragment_register_bill) {

    private val binding by viewBinding(FragmentRegisterBillBinding::bind)

    /**
     * Reads the navigation arguments on each access; registerBill takes every field except the
     * payment name from here.
     */
    private val initData: RegisterBillInitData
        get() = args.initData

    private val args: RegisterBillFragmentArgs by navArgs()

    private val registerBillViewModel by viewModels<RegisterBillViewModel>()

    private val registerBillObserver = Observer<Resource<Unit>> {
        it.use(::onSuccessRegisterBill, ::onFailed, ::showProgress, ::hideProgress)
    }

    private val toolbarConfiguration = ToolbarConfiguration(
        R.string.register_bill,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    /**
     * Hides the keyboard whenever the screen pauses, since initUi opens it for the name field.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun initUi() {
        with(binding) {
            billInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = onNameTextChanged()
                override fun beforeTextChanged(last: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(last: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            with(billInputLayout) {
                showKeyboard()
            }

            saveButton.setOnClickListener {
                registerBill()
            }

            // Runs once before any typing, so an empty field starts with the button disabled.
            checkButtonAvailable()
        }
    }

    override fun initObservers() {
        registerBillViewModel.registerBillResult.observe(viewLifecycleOwner, registerBillObserver)
    }

    private fun onNameTextChanged() {
        checkButtonAvailable()
    }

    private fun checkButtonAvailable() {
        with(binding) {
            // Any non-empty text enables saving, including whitespace; for example, a single space
            // counts.
            saveButton.isEnabled = billInputLayout.editText?.text.toString().isNotEmpty()
        }
    }

    private fun registerBill() {
        // The subscriber number goes into value1 of the subscriber info, and the typed text
        // becomes paymentName.
        val subscriberInfo = QueryBillsSubscriberInfo(value1 = initData.subscriberNo)
        val registerBillRequest = RegisterBillRequest(
            subscriberInfo = subscriberInfo,
            serviceCode = initData.serviceCode,
            corporateCode = initData.corporateCode,
            currency = initData.currency,
            corporateName = initData.corporateName,
            provider = initData.provider,
            paymentName = binding.billInputLayout.editText?.text.toString()
        )
        registerBillViewModel.registerBill(registerBillRequest)
    }

    /**
     * The Unit payload is ignored; success only triggers navigation to the result screen.
     */
    private fun onSuccessRegisterBill(unit: Unit) {
        val navDirections = RegisterBillFragmentDirections.actionRegisterBillFragmentToRegisterBillResultFragment()
        nav(navDirections)
    }
}
