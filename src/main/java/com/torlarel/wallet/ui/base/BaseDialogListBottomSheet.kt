/*
 * Gives list bottom sheets a shared layout whose close icon navigates back; subclasses that
 * override initUi must call super to keep that handler.
 */
package com.torlarel.wallet.ui.base

import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.DialogBaseListBottomSheetBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding

abstract class BaseDialogListBottomSheet : BaseBottomSheetFragment() {

    override val layoutResId = R.layout.dialog_base_list_bottom_sheet

    val binding by viewBinding(DialogBaseListBottomSheetBinding::bind)

    override fun initUi() {
        super.initUi()

        binding.closeImageView.setOnClickListener {
            navBack()
        }
    }

}
