/*
 * Shows a bottom sheet that offers the tutorial and cannot be cancelled. The close icon only goes
 * back. The start button first posts a true navigation result under START_TUTORIAL for the
 * previous screen, then goes back.
 */
package com.torlarel.wallet.ui.accounts.accounts.tutorial

import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.DialogTutorialBottomSheetBinding
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialBottomSheetFragment : Hilt_TutorialBottomSheetFragment() {
    override val layoutResId = R.layout.dialog_tutorial_bottom_sheet

    private val binding by viewBinding(DialogTutorialBottomSheetBinding::bind)

    override fun initUi() {
        super.initUi()

        // Blocks dismissal by back press or outside tap, so only the two buttons leave the sheet.
        isCancelable = false
        binding.apply {
            closeImageView.setOnClickListener {
                navBack()
            }
            startButton.setOnClickListener {
                startTutorial()
            }
        }
    }

    private fun startTutorial() {
        NavigationUtils.setNavigationResult(this, START_TUTORIAL, true)
        navBack()
    }

    companion object {
        const val START_TUTORIAL = "startTutorial"
    }
}
