/*
 * Shows a bottom-sheet dialog that cannot be dismissed and asks the user to accept the KVKK terms,
 * the user agreement, or both, depending on two navigation arguments. Those arguments decide which
 * checkboxes are shown and which must be ticked before the continue button is enabled. Pressing
 * continue either updates allowances first and, once that succeeds, approves the user agreement if
 * it is also required, or approves the agreement alone. Results come back through LiveData
 * observers that drive progress indicators and close the sheet on success. On setup it also logs a
 * view event tagged with which case applies.
 */
package com.torlarel.wallet.ui.accounts.authenticate

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.UpdateAllowanceRequest
import com.torlarel.wallet.databinding.DialogAuthenticateBottomSheetBinding
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.lifecycleActivity
import com.torlarel.wallet.utils.extensions.setAnnotatedSpannableText
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthenticateBottomSheetFragment : Hilt_AuthenticateBottomSheetFragment() {

    override val layoutResId = R.layout.dialog_authenticate_bottom_sheet

    private val binding by viewBinding(DialogAuthenticateBottomSheetBinding::bind)
    private val args by navArgs<AuthenticateBottomSheetFragmentArgs>()
    private val authViewModel by viewModels<AuthenticateBottomSheetViewModel>()
    /**
     * These two flags control both which rows are visible and which boxes `validateInputs` treats
     * as mandatory.
     */
    private val requiredKvkk get() = args.requiredKvkk
    private val requireUserAgreement get() = args.requiredUserAgreement

    override fun initUi() {
        super.initUi()
        // Without a cancel gesture, the user can only leave through a success path that calls
        // `navBack`.
        isCancelable = false

        binding.kvkkCheckBox.setOnCheckedChangeListener { _, _ -> validateInputs() }
        binding.userAgreementCheckBox.setOnCheckedChangeListener { _, _ -> validateInputs() }
        // When both flags are set, only the allowance call starts here; `onUpdateAllowanceSuccess`
        // then chains the agreement approval. With `requiredKvkk` false and `requireUserAgreement`
        // true, the approval is sent directly.
        binding.continueButton.onButtonClicked = {
            if (requiredKvkk) getUpdateAllowanceApi() else approveUserAgreement()
        }

        binding.kvkkTextView.setAnnotatedSpannableText(
            R.string.kvkk_accept,
            R.color.red_300,
            ::onKvkkClicked
        )

        binding.userAgreementTextView.setAnnotatedSpannableText(
            R.string.user_agreement_accept,
            R.color.red_300,
            ::onUserAgreementClicked
        )

        lifecycleActivity.let {
            val bundle = Bundle()
            // This string becomes the event's type value, so it depends only on `requiredKvkk`,
            // not on `requireUserAgreement`.
            val type = when {
                requiredKvkk -> PARAM_I
                else -> PARAM_S
            }

            // The advertisement row is tied to the KVKK flag, because its value is only sent as
            // part of the allowance request.
            if (requiredKvkk) {
                binding.kvkkCheckBox.show()
                binding.kvkkTextView.show()
                binding.advertisementCheckBox.show()
                binding.advertisementTextView.show()
            } else {
                binding.kvkkCheckBox.hide()
                binding.kvkkTextView.hide()
                binding.advertisementCheckBox.hide()
                binding.advertisementTextView.hide()
            }

            if (requireUserAgreement) {
                binding.userAgreementCheckBox.show()
                binding.userAgreementTextView.show()
            } else {
                binding.userAgreementCheckBox.hide()
                binding.userAgreementTextView.hide()
            }

            // The event is sent only when the host activity is a `MainActivity`; the safe cast
            // yields null otherwise and the call is skipped.
            bundle.putString(EventTypes.TYPE.key, type)

            (it as? MainActivity)?.sendEvent(
                Events.LOGIN_INTERRUPTED_VIEW.key,
                Events.LOGIN_INTERRUPTED_VIEW.definition,
                bundle
            )
        }
    }

    override fun initObservers() {
        authViewModel.getUpdateAllowanceResult().observe(viewLifecycleOwner, updateAllowanceObserver)
        authViewModel.getApproveUserAgreementResult().observe(viewLifecycleOwner, approveUserAgreementObserver)
    }

    /**
     * The four callbacks are passed in success, failure, show and hide order. This flow shows
     * progress on the continue button itself, while the agreement flow uses `showProgress` and
     * `hideProgress` instead.
     */
    private val updateAllowanceObserver = Observer<Resource<Unit>> {
        it.use(
            ::onUpdateAllowanceSuccess,
            ::onFailed,
            ::showLocalProgress,
            ::hideLocalProgress
        )
    }

    private val approveUserAgreementObserver = Observer<Resource<Unit>> {
        it.use(
            ::onApproveUserAgreementSuccess,
            ::onFailed,
            ::showProgress,
            ::hideProgress
        )
    }

    /**
     * Rest
     */
    private fun getUpdateAllowanceApi() {
        // The KVKK box sets the KVKK consent; the advertisement box sets the e-mail, SMS and phone
        // allowances together.
        val request = UpdateAllowanceRequest(
            kvkkChecked = binding.kvkkCheckBox.isChecked,
            smsAllowed = binding.advertisementCheckBox.isChecked,
            emailAllowed = binding.advertisementCheckBox.isChecked,
            phoneAllowed = binding.advertisementCheckBox.isChecked,
        )

        // The same stored user token is used for both requests.
        authViewModel.updateAllowance(
            userToken = authViewModel.getUserToken(),
            req = request
        )
    }

    private fun approveUserAgreement() {
        authViewModel.approveUserAgreement(
            userToken = authViewModel.getUserToken()
        )
    }

    /**
     * Validators
     */
    private fun validateInputs() {
        // A box that is not required counts as satisfied. For example, with `requiredKvkk` true,
        // `requireUserAgreement` false and the KVKK box unchecked, the result is true && false, so
        // the button stays disabled.
        val userAgreementStatus = if (requireUserAgreement) binding.userAgreementCheckBox.isChecked else true
        val kvkkStatus = if (requiredKvkk) binding.kvkkCheckBox.isChecked else true

        binding.continueButton.enabled = userAgreementStatus && kvkkStatus
    }

    /**
     * Ui Listeners
     */
    private fun onKvkkClicked() {
        navToPdfViewFragment(getString(R.string.kvkk_pdf_url))
    }

    private fun onUserAgreementClicked() {
        navToPdfViewFragment(getString(R.string.user_agreement_pdf_url))
    }

    /**
     * Observers
     */
    private fun showLocalProgress() {
        binding.continueButton.showProgress()
    }

    private fun hideLocalProgress() {
        binding.continueButton.hideProgress()
    }

    private fun onUpdateAllowanceSuccess(unit: Unit) {
        // The view model records the KVKK checkbox state only after the server has accepted the
        // update.
        authViewModel.setKvkkStatus(binding.kvkkCheckBox.isChecked)

        // Chaining here keeps the two requests in order, so the agreement is never approved while
        // the allowance update is still pending or has failed.
        if (requireUserAgreement) {
            approveUserAgreement()
        } else {
            navBack()
        }
    }

    private fun onApproveUserAgreementSuccess(unit: Unit) {
        navBack()
    }

    /**
     * Navigations
     */
    private fun navToPdfViewFragment(pdfUrl: String) {
        // The PDF URL comes from a string resource and is passed as the destination's argument.
        nav(
            AuthenticateBottomSheetFragmentDirections.actionAuthenticateBottomSheetFragmentToPdfViewerNavigation(
                pdfUrl
            )
        )
    }

    companion object {
        private const val PARAM_I = "i"
        private const val PARAM_S = "s"
        private const val PARAM_T = "t"
    }
}
