/*
 * Builds the navigation action from the physical-card linking screen to the link result screen.
 * The companion factory is the only way to get an instance. It wraps a card token and card type in
 * a NavDirections whose action id points at the result destination and whose argument bundle holds
 * both values under the keys that the result screen's argument class reads back.
 */
package com.torlarel.wallet.ui.accounts.cards.physical.link

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.users.CardType
import java.io.Serializable

/**
 * The private constructor leaves the class as a holder for the companion factory only.
 */
class LinkPhysicalCardFragmentDirections private constructor() {
    private data class ActionLinkPhysicalCardFragmentToLinkCardResultFragment(
        public val cardToken: String,
        public val cardType: CardType
    ) : NavDirections {
        public override fun getActionId(): Int =
                R.id.action_linkPhysicalCardFragment_to_linkCardResultFragment

        public override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("cardToken", this.cardToken)
                // CardType's class is checked at run time: a Parcelable type is stored with
                // putParcelable, otherwise a Serializable one with putSerializable, and a Kotlin
                // enum class, being Serializable, would take the second branch.
                if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
                    result.putParcelable("cardType", this.cardType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
                    result.putSerializable("cardType", this.cardType as Serializable)
                } else {
                    // If CardType is neither, building the arguments throws, so the navigation
                    // using this action fails.
                    throw UnsupportedOperationException(CardType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        public fun actionLinkPhysicalCardFragmentToLinkCardResultFragment(
            cardToken: String,
            cardType: CardType
        ): NavDirections = ActionLinkPhysicalCardFragmentToLinkCardResultFragment(cardToken,
                cardType)
    }
}
