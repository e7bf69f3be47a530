/*
 * Shows a bottom sheet where the user picks between sending now or on the next working date, with
 * each option's commission taken from the navigation argument. initUi fills the texts and wires
 * the two radio buttons so that checking one unchecks the other and stores its commission.
 * Continue publishes that stored value as a navigation result under SELECTED_COMMISSION, then
 * navigates back.
 */
package com.torlarel.wallet.ui.transfers.create.bank.transfer

import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.BottomSheetBankTransferTimeBinding
import com.torlarel.wallet.ui.base.BaseBottomSheetFragment
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.toTry
import com.torlarel.wallet.utils.viewbinding.viewBinding
import java.math.BigDecimal

class BankTransferTimeBottomSheet : BaseBottomSheetFragment() {
  override val layoutResId: Int = R.layout.bottom_sheet_bank_transfer_time

  private val binding: BottomSheetBankTransferTimeBinding by
      viewBinding(BottomSheetBankTransferTimeBinding::bind)

  private val args: BankTransferTimeBottomSheetArgs by navArgs()

  override fun initUi() {
    bankTransferCommission.let {
      binding.apply {
        bodyTextView.text = it.description
        // The safe call makes the text null when this commission is null, so the field shows
        // empty.
        transferNowCommissionTextView.text = it.timeOffCommission?.toTry()
        transferLaterCommissionTextView.text = it.workingHourCommission?.toTry()
        // The next working date is formatted into the send_date string resource.
        transferLaterRadioButton.text = getString(R.string.send_date, it.nextWorkingDate)
      }
    }
    binding.apply {
      continueButton.setOnClickListener {
        navBackWithResult()
      }
      // Unchecking the partner button fires its listener with isChecked false, which is ignored,
      // so the two listeners don't call each other in a loop.
      transferLaterRadioButton.setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) onTransferLaterChecked()
      }
      transferNowRadioButton.setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) onTransferNowChecked()
      }
    }
  }

  /**
   * Reads the navigation argument on every access.
   */
  private val bankTransferCommission: BankTransferCommission
    get() = args.bankTransferCommission

  /**
   * Stays null until a radio button is checked. If Continue is pressed first, null is sent as the
   * result.
   */
  private var commission: BigDecimal? = null

  private fun navBackWithResult() {
    // The result is set before navigating back so the previous destination can read it under
    // SELECTED_COMMISSION.
    NavigationUtils.setNavigationResult(
        this, SELECTED_COMMISSION, commission)
    navBack()
  }

  private fun onTransferLaterChecked() {
    // Clears the other option so only one stays selected and commission matches the visible
    // choice.
    binding.transferNowRadioButton.isChecked = false
    commission = bankTransferCommission.workingHourCommission
  }

  private fun onTransferNowChecked() {
    binding.transferLaterRadioButton.isChecked = false
    commission = bankTransferCommission.timeOffCommission
  }

  companion object {
    const val SELECTED_COMMISSION = "selected_commission"
  }
}
