/*
 * Lets the user name a new account and create it. The continue button is enabled only while the
 * typed name has non-whitespace text. A click sends the name to AccountNameViewModel, whose create
 * result is observed as a Resource and dispatched to success, failure and progress handlers. On
 * success, the returned account number is stored, the activity-scoped MainViewModel is asked to
 * reload accounts, and the fragment navigates to one of two destinations depending on whether that
 * shared account list is empty.
 */
package com.torlarel.wallet.ui.accounts.create.name

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.account.CreateTryAccountRequest
import com.torlarel.wallet.data.network.response.account.CreateTryAccountResponse
import com.torlarel.wallet.databinding.FragmentAccountNameBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.extensions.hideKeyboard
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountNameFragment: Hilt_AccountNameFragment(R.layout.fragment_account_name) {

    private val binding by viewBinding(FragmentAccountNameBinding::bind)
    private val accountNameViewModel by viewModels<AccountNameViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Reads the activity-shared account list at the moment it is called. The success handler calls
     * it just after requesting getAccounts(), so it sees whatever list MainViewModel holds then.
     */
    private val hasAnotherAccount   get() = !mainViewModel.accounts.isEmpty()
    private val accountName         get() = binding.nameInputLayout.text

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = ToolbarConfiguration(startIconClick = ::navBack)
    )

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard when the screen leaves the foreground.
        binding.nameInputLayout.editText.hideKeyboard()
    }

    override fun initUi() = with(binding) {

        nameInputLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Reads the field's full current text rather than the Editable argument.
                this@AccountNameFragment.onNameTextChanged(nameInputLayout.editText.text.toString())
            }
        })

        continueButton.setOnClickListener { onContinueClicked() }
    }

    override fun initObservers() {
        accountNameViewModel.createTryAccountResult.observe(viewLifecycleOwner, createAccountObserver)
    }

    private val createAccountObserver = Observer<Resource<CreateTryAccountResponse>> {
        // Resource.use is handed four handlers in this order: success, failure, show progress and
        // hide progress.
        it.use(::onCreateAccountSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private fun onNameTextChanged(text: String) = with(binding) {
        // Whitespace-only input such as "   " is blank, so the button stays disabled.
        continueButton.isEnabled = text.isNotBlank()
    }

    private fun onContinueClicked() {
        // Repeats the enabled check, so a click reaches createAccount only while the name is
        // non-blank.
        if (binding.continueButton.isEnabled) {
            createAccount()
        }
    }

    private fun createAccount() {
        accountNameViewModel.createTryAccount(CreateTryAccountRequest(accountName))
    }

    private fun onCreateAccountSuccess(response: CreateTryAccountResponse) {
        // Passes the account number even when it is null. The navigation below runs only for a
        // non-null number.
        accountNameViewModel.setAccountNumberForIndex(response.accountNumber)

        mainViewModel.getAccounts()
        // A null account number ends the flow here, with no navigation.
        response.accountNumber?.let { accountNumber ->
            if (hasAnotherAccount)
                nav(AccountNameFragmentDirections.actionAccountNameFragmentToPrimaryAccountFragment(
                    accountName,
                    accountNumber))
            else
                nav(AccountNameFragmentDirections.actionAccountNameFragmentToCreateAccountSuccessFragment(accountNumber))
        }
    }
}
