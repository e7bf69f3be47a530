/*
 * Builds the navigation actions that the bank transfer screen hands to the navigation controller
 * to reach four destinations. Two actions carry one argument each, and each packs that argument
 * into a Bundle under a fixed key only when the navigator calls getArguments. The other two carry
 * only an action id. Callers use the companion factory functions, which return private data
 * classes typed as NavDirections. The "bankTransferCommission" key written here is the one
 * BankTransferTimeBottomSheetArgs.fromBundle reads.
 */
package com.torlarel.wallet.ui.transfers.create.bank.transfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import java.io.Serializable

class BankTransferFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal transfers compare equal.
   */
  private data class ActionBankTransferFragmentToBankTransferDetailFragment(
    val transfer: BankTransfer
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_bankTransferFragment_to_bankTransferDetailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The interface check runs on the class at runtime; if BankTransfer implements both
        // interfaces, the Parcelable branch wins.
        if (Parcelable::class.java.isAssignableFrom(BankTransfer::class.java)) {
          result.putParcelable("transfer", this.transfer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BankTransfer::class.java)) {
          result.putSerializable("transfer", this.transfer as Serializable)
        } else {
          // This failure surfaces when the arguments are requested during navigation, not when the
          // action is created.
          throw UnsupportedOperationException(BankTransfer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionBankTransferFragmentToBankTransferTimeBottomSheet(
    val bankTransferCommission: BankTransferCommission
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_bankTransferFragment_to_bankTransferTimeBottomSheet

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BankTransferCommission::class.java)) {
          // The key string must match the one BankTransferTimeBottomSheetArgs uses to read the
          // value back.
          result.putParcelable("bankTransferCommission", this.bankTransferCommission as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BankTransferCommission::class.java)) {
          result.putSerializable("bankTransferCommission", this.bankTransferCommission as
              Serializable)
        } else {
          throw UnsupportedOperationException(BankTransferCommission::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionBankTransferFragmentToBankTransferDetailFragment(transfer: BankTransfer):
        NavDirections = ActionBankTransferFragmentToBankTransferDetailFragment(transfer)

    /**
     * Carries only the action id, so its arguments are an empty Bundle.
     */
    public fun actionBankTransferFragmentToAccountSpinnerNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bankTransferFragment_to_accountSpinnerNavigation)

    public fun actionBankTransferFragmentToBankTransferTimeBottomSheet(bankTransferCommission:
        BankTransferCommission): NavDirections =
        ActionBankTransferFragmentToBankTransferTimeBottomSheet(bankTransferCommission)

    public fun actionBankTransferFragmentToPaymentTypeSpinnerBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bankTransferFragment_to_paymentTypeSpinnerBottomSheet)
  }
}
