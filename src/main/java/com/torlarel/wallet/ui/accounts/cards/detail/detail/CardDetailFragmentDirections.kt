/*
 * Builds the navigation actions that leave the card detail screen, each as a NavDirections that
 * pairs an action id with an argument Bundle. Callers use only the companion factories. The
 * private classes turn their fields into Bundle entries, and the keys cardToken and data have to
 * match what the destination screens read.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.accounts.cards.detail.cancellation.CardCancellationData
import java.io.Serializable

/**
 * With a private constructor no instance is ever created, and only the companion functions are
 * used.
 */
class CardDetailFragmentDirections private constructor() {
  /**
   * As a data class, two directions built with the same token compare equal.
   */
  private data class ActionCardDetailFragmentToCardChangePinFragment(
    val cardToken: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cardDetailFragment_to_cardChangePinFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("cardToken", this.cardToken)
        return result
      }
  }

  private data class ActionCardDetailFragmentToCardCancellationFragment(
    val `data`: CardCancellationData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cardDetailFragment_to_cardCancellationFragment

    /**
     * CardCancellationData is stored as Parcelable when its class implements that interface,
     * otherwise as Serializable; a class with neither makes getArguments throw when the arguments
     * are requested.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CardCancellationData::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardCancellationData::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(CardCancellationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCardDetailFragmentToCardSettingsFragment(
    val cardToken: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cardDetailFragment_to_cardSettingsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("cardToken", this.cardToken)
        return result
      }
  }

  companion object {
    /**
     * The transactions action takes no arguments, so it uses ActionOnlyNavDirections, whose
     * argument Bundle is empty.
     */
    fun actionCardDetailFragmentToCardTransactionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardDetailFragment_to_cardTransactionsFragment)

    fun actionCardDetailFragmentToCardChangePinFragment(cardToken: String): NavDirections =
        ActionCardDetailFragmentToCardChangePinFragment(cardToken)

    fun actionCardDetailFragmentToCardCancellationFragment(`data`: CardCancellationData):
        NavDirections = ActionCardDetailFragmentToCardCancellationFragment(data)

    fun actionCardDetailFragmentToCardSettingsFragment(cardToken: String): NavDirections =
        ActionCardDetailFragmentToCardSettingsFragment(cardToken)
  }
}
