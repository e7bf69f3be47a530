/*
 * Builds the navigation request that moves from the link card result screen to the card detail
 * graph, carrying a card token and a card type. Callers can get one only through the companion
 * factory, because the outer constructor and the action class are both private; navigation then
 * reads the action id and the argument bundle from it.
 */
package com.torlarel.wallet.ui.accounts.cards.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.users.CardType
import java.io.Serializable

class LinkCardResultFragmentDirections private constructor() {
  companion object {
    fun actionLinkCardResultFragmentToCardDetailNavigation(cardToken: String, cardType: CardType):
        NavDirections = ActionLinkCardResultFragmentToCardDetailNavigation(cardToken, cardType)
  }

  /**
   * As a data class, two actions with the same token and type compare equal.
   */
  private data class ActionLinkCardResultFragmentToCardDetailNavigation(
    public val cardToken: String,
    public val cardType: CardType
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_linkCardResultFragment_to_cardDetailNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("cardToken", this.cardToken)
        // The check is made on the CardType class, not the value, so every call takes the same
        // branch; Parcelable is chosen if CardType implements both.
        if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
          result.putParcelable("cardType", this.cardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
          result.putSerializable("cardType", this.cardType as Serializable)
        } else {
          // Kotlin enums are Serializable through java.lang.Enum, so this is reached only when
          // CardType is neither.
          throw UnsupportedOperationException(CardType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
