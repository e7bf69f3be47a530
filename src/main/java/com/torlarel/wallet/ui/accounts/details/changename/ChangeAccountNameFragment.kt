/*
 * Lets the user rename the account passed in through navigation arguments. The field starts with
 * the current name, and every later edit re-checks whether the change button is enabled. A click
 * sends the field text and the account number to the view model. The view model's result LiveData
 * is observed for the view's lifetime. On success the fragment logs an event, shows a message,
 * hands the new name back under CHANGE_ACCOUNT_NAME_KEY and navigates back.
 */
package com.torlarel.wallet.ui.accounts.details.changename

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.ChangeAccountNameRequest
import com.torlarel.wallet.databinding.FragmentChangeAccountNameBinding
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeAccountNameFragment :
    Hilt_ChangeAccountNameFragment(R.layout.fragment_change_account_name) {

    companion object {
        const val CHANGE_ACCOUNT_NAME_KEY = "changeAccountNameKey"
    }

    private val binding by viewBinding(FragmentChangeAccountNameBinding::bind)

    private val args: ChangeAccountNameFragmentArgs by navArgs()
    private val changeNameViewModel: ChangeAccountNameViewModel by viewModels()

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = ToolbarConfiguration(
            titleResId = R.string.change_account_name,
            startIconClick = { navBack() }
        )
    )

    private val changeNameObserver = Observer<Resource<Unit>> {
        // Each emitted Resource is routed by use to the success, failure and progress handlers.
        it.use(::onChangeAccountNameSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private val accountName
        get() =
            args.account.accountName

    private val accountNumber
        get() =
            args.account.accountNumber

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the screen stops being in the foreground, including
        // after navBack.
        hideKeyboard()
    }

    override fun initUi() {
        binding.apply {
            // The text is set before the watcher is attached, so this initial name does not run
            // the enablement check.
            accountNameInputLayout.editText.setText(accountName)
            accountNameInputLayout.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    onNameTextChanged()
                }
            })
            changeButton.setOnClickListener {
                changeAccountName()
            }

        }

    }

    private fun changeAccountName() {
        val accName = binding.accountNameInputLayout.editText.text.toString()
        // A null account number is sent as an empty string rather than blocking the request.
        val changeName = ChangeAccountNameRequest(accName, accountNumber ?: "")
        changeNameViewModel.changeAccountName(changeNameViewModel.getUserToken(), changeName)
    }


    private fun onNameTextChanged() {
        val nickName =
            binding.accountNameInputLayout.editText.text.toString()
        checkButtonEnabled(nickName)

    }

    private fun checkButtonEnabled(name: String) {
        // The check is exact and case-sensitive. With an original name of "Savings", typing
        // "Savings" or clearing the field disables the button, while "savings" or "Savings2"
        // enables it.
        binding.changeButton.isEnabled = name.isNotEmpty() && name != accountName
    }


    override fun initObservers() {
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed, not
        // when the fragment is.
        changeNameViewModel.changeNameResult.observe(viewLifecycleOwner, changeNameObserver)
    }

    private fun onChangeAccountNameSuccess(ignore: Unit) {
        sendEvent(Events.HESAPADDEGIS_SUCC.key, Events.HESAPADDEGIS_SUCC.definition)
        showMessage(getString(R.string.changed_account_name), SlidingTopStatus.SUCCESS)
        // The name is reread from the field at success time, not captured when the request was
        // made.
        val accName = binding.accountNameInputLayout.editText.text.toString()
        // This must come before navBack so the previous destination finds the new name when it
        // resumes.
        NavigationUtils.setNavigationResult(this, CHANGE_ACCOUNT_NAME_KEY, accName)
        navBack()
    }

}
