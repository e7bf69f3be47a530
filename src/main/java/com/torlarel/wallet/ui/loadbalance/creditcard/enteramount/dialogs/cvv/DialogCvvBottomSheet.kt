/*
 * A bottom sheet that collects a card CVV, keeps its next button enabled only while the input
 * passes isValidCvv, and on confirmation stores the entered text under CVV_KEY with
 * NavigationUtils.setNavigationResult before calling navBack(). The Done key on the keyboard takes
 * the same confirm path, and closing with the close icon leaves without storing any result. Screen
 * capture is blocked between onResume and onPause.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.cvv

import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.DialogEnterCvvBottomSheetBinding
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.disableScreenCapture
import com.torlarel.wallet.utils.extensions.enableScreenCapture
import com.torlarel.wallet.utils.extensions.hideKeyboard
import com.torlarel.wallet.utils.extensions.isValidCvv
import com.torlarel.wallet.utils.extensions.lifecycleActivity
import com.torlarel.wallet.utils.extensions.setImeActionDoneListener
import com.torlarel.wallet.utils.extensions.showKeyboard
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogCvvBottomSheet : Hilt_DialogCvvBottomSheet() {
    private val binding: DialogEnterCvvBottomSheetBinding
            by viewBinding(DialogEnterCvvBottomSheetBinding::bind)

    override val layoutResId: Int = R.layout.dialog_enter_cvv_bottom_sheet

    // The CVV must not show up in screenshots while the sheet is visible.
    override fun onResume() {
        super.onResume()
        lifecycleActivity.disableScreenCapture()
    }

    /**
     * Capture is re-enabled on every pause, so the block covers only the time this sheet is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        lifecycleActivity.enableScreenCapture()
    }

    override fun initUi(): Unit = with(binding) {
        cvvInputLayout.editText.showKeyboard()

        // The button state is recomputed after each edit. Before the first edit it keeps whatever
        // state the layout gives it.
        cvvInputLayout.editText.doAfterTextChanged { checkButtonEnableStatus() }

        closeImageView.setOnClickListener {
            cvvInputLayout.editText.hideKeyboard()
            navBack()
        }

        nextButton.setOnClickListener { onNextButtonClicked() }

        cvvInputLayout.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        // The Done key does not go through the button, so it repeats the validity check here. An
        // invalid CVV leaves the sheet open.
        cvvInputLayout.editText.setImeActionDoneListener {
            if (cvvInputLayout.editText.parsedText.isValidCvv()) {
                onNextButtonClicked()
            }
        }
    }

    private fun checkButtonEnableStatus(): Unit = with(binding) {
        nextButton.isEnabled = cvvInputLayout.editText.parsedText.isValidCvv()
    }

    private fun onNextButtonClicked() = with(binding) {
        cvvInputLayout.editText.hideKeyboard()
        with(NavigationUtils) {
            // The caller reads the CVV back under CVV_KEY. It is written before navBack() is
            // called.
            setNavigationResult(this@DialogCvvBottomSheet, CVV_KEY, cvvInputLayout.text)
        }
        navBack()
    }

    companion object {

        /**
         * The receiving screen must look up the result with this same key.
         */
        const val CVV_KEY: String = "cvvKey"
    }
}
