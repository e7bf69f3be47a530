/*
 * Builds the navigation requests that leave the account details screen, one per destination, each
 * pairing an R.id action id with a Bundle of that destination's arguments. Callers go only through
 * the companion factory methods. The private data classes behind those methods keep the argument
 * values and copy them into a Bundle when getArguments is called. The keys "account",
 * "accountNumber", "cardToken" and "cardType" must match the keys each destination reads back, and
 * an argument type that is neither Parcelable nor Serializable only fails when getArguments runs.
 */
package com.torlarel.wallet.ui.accounts.details.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.data.network.response.users.CardType
import java.io.Serializable

/**
 * With a private constructor and no instance created in this class, the companion object is the
 * only entry point.
 */
class AccountDetailsFragmentDirections private constructor() {
    /**
     * As data classes, two directions built with equal arguments compare equal and hash alike.
     */
    private data class ActionAccountDetailsFragmentToLinkCardNavigation(
        val accountNumber: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_accountDetailsFragment_to_linkCardNavigation
        /**
         * Each call builds a new Bundle, so editing a returned Bundle does not change what later
         * calls return.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("accountNumber", this.accountNumber)
                return result
            }
    }

    /**
     * Carries two arguments: the card token always goes in as a String, while how the card type is
     * stored depends on what CardType implements.
     */
    private data class ActionAccountDetailsFragmentToCardDetailNavigation(
        val cardToken: String,
        val cardType: CardType
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_accountDetailsFragment_to_cardDetailNavigation
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("cardToken", this.cardToken)
                // Parcelable is checked first. If CardType is a Kotlin enum, it is Serializable
                // through java.lang.Enum and lands in putSerializable, unless it also implements
                // Parcelable. With neither, building the arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
                    result.putParcelable("cardType", this.cardType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
                    result.putSerializable("cardType", this.cardType as Serializable)
                } else {
                    throw UnsupportedOperationException(CardType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Uses the same "accountNumber" key and String type as the link-card action and differs only
     * in the action id, so the two destinations read the argument the same way.
     */
    private data class ActionAccountDetailsFragmentToTransactionsNavigation(
        val accountNumber: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_accountDetailsFragment_to_transactionsNavigation
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("accountNumber", this.accountNumber)
                return result
            }
    }

    /**
     * This action and the two after it store Account under "account" with the same
     * Parcelable-then-Serializable branch as AccountDetailsFragmentArgs.toBundle, so an Account
     * type rejected there is rejected here too.
     */
    private data class ActionAccountDetailsFragmentToMakePrimaryAccountFragment(
        val account: Account
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_accountDetailsFragment_to_makePrimaryAccountFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Differs from the make-primary and cancellation actions only in its action id; the Bundle
     * contents are identical for the same account.
     */
    private data class ActionAccountDetailsFragmentToChangeAccountNameFragment(
        val account: Account
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_accountDetailsFragment_to_changeAccountNameFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionAccountDetailsFragmentToAccountCancellationFragment(
        val account: Account
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_accountDetailsFragment_to_accountCancellationFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, so callers never see which private class
     * builds the Bundle.
     */
    companion object {
        /**
         * This destination takes no arguments, so an ActionOnlyNavDirections carrying just the
         * action id and an empty argument Bundle is enough.
         */
        fun actionAccountDetailsFragmentToPrimaryAccountInfoFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountDetailsFragment_to_primaryAccountInfoFragment)

        /**
         * The account number is passed through unchanged; the non-null String parameter keeps null
         * out of the "accountNumber" entry.
         */
        fun actionAccountDetailsFragmentToLinkCardNavigation(accountNumber: String):
                NavDirections = ActionAccountDetailsFragmentToLinkCardNavigation(accountNumber)

        /**
         * For example, a token "t" and some CardType value give a Bundle with "cardToken" = "t"
         * and "cardType" holding that value in Parcelable or Serializable form.
         */
        fun actionAccountDetailsFragmentToCardDetailNavigation(
            cardToken: String,
            cardType: CardType
        ): NavDirections = ActionAccountDetailsFragmentToCardDetailNavigation(cardToken, cardType)

        fun actionAccountDetailsFragmentToTransactionsNavigation(accountNumber: String):
                NavDirections = ActionAccountDetailsFragmentToTransactionsNavigation(accountNumber)

        fun actionAccountDetailsFragmentToMakePrimaryAccountFragment(account: Account):
                NavDirections = ActionAccountDetailsFragmentToMakePrimaryAccountFragment(account)

        fun actionAccountDetailsFragmentToChangeAccountNameFragment(account: Account):
                NavDirections = ActionAccountDetailsFragmentToChangeAccountNameFragment(account)

        /**
         * Construction does not check the Account type; an unsupported Account only throws later,
         * when the navigator asks for the arguments.
         */
        fun actionAccountDetailsFragmentToAccountCancellationFragment(account: Account):
                NavDirections = ActionAccountDetailsFragmentToAccountCancellationFragment(account)
    }
}
