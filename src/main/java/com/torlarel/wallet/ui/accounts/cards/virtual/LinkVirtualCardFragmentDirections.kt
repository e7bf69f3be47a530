/*
 * Builds the navigation request that moves from the link virtual card screen to the link card
 * result screen, carrying the new card's token and type. The factory is the only way to create
 * one, because both constructors are private; navigation reads the action id and the bundle built
 * from the two values.
 */
package com.torlarel.wallet.ui.accounts.cards.virtual

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.users.CardType
import java.io.Serializable

class LinkVirtualCardFragmentDirections private constructor() {
  companion object {
    fun actionLinkVirtualCardFragmentToLinkCardResultFragment(cardToken: String, cardType: CardType):
        NavDirections = ActionLinkVirtualCardFragmentToLinkCardResultFragment(cardToken, cardType)
  }

  private data class ActionLinkVirtualCardFragmentToLinkCardResultFragment(
    public val cardToken: String,
    public val cardType: CardType
  ) : NavDirections {
    /**
     * This id must match an action declared in the navigation graph, or navigating fails.
     */
    public override fun getActionId(): Int = R.id.action_linkVirtualCardFragment_to_linkCardResultFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("cardToken", this.cardToken)
        // The check is made on the CardType class, not the value, so the branch is fixed for every
        // call; Parcelable is chosen if CardType implements both.
        if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
          result.putParcelable("cardType", this.cardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
          result.putSerializable("cardType", this.cardType as Serializable)
        } else {
          // Kotlin enums are Serializable through java.lang.Enum, so this is reached only for a
          // CardType that is neither.
          throw UnsupportedOperationException(CardType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
