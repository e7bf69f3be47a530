/*
 * Builds the navigation requests that the accounts screen hands to the Android Navigation
 * component, one factory function per outgoing action. Actions without arguments return an
 * ActionOnlyNavDirections holding just the action id. Actions with arguments wrap their values in
 * a private data class whose getArguments packs each field into a fresh Bundle under a fixed
 * string key. The navigation controller uses getActionId to pick the route and getArguments to
 * fill the destination's arguments, so each key string and value kind must match what the
 * destination reads. The private constructor and private classes leave the companion functions as
 * the only way to obtain these objects.
 */
package com.torlarel.wallet.ui.accounts.accounts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.deeplink.EftTransferListModel
import com.torlarel.wallet.data.models.deeplink.ExternalTransferModel
import com.torlarel.wallet.data.network.response.cards.ExchangeType
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.data.network.response.users.CardType
import com.torlarel.wallet.ui.transactions.details.TransactionDetailsInitData
import java.io.Serializable

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class AccountsFragmentDirections private constructor() {
  /**
   * Carries the account number for the link-card route. As a data class, two instances with the
   * same number compare equal and share a hash code, which lets directions be compared by value.
   */
  private data class ActionAccountsFragmentToLinkCardNavigation(
    public val accountNumber: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_accountsFragment_to_linkCardNavigation

    /**
     * A new Bundle is built on every call, so a caller that changes the returned bundle does not
     * affect this object or any later call.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
      }
  }

  /**
   * Both flags are always written, so the destination finds an explicit false under each key
   * rather than a missing entry when a flag is off.
   */
  private data class
      ActionAccountsFragmentToAuthenticateBottomSheetNavigation(
    public val requiredUserAgreement: Boolean,
    public val requiredKvkk: Boolean
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_accountsFragment_to_authenticateBottomSheetNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("requiredUserAgreement", this.requiredUserAgreement)
        result.putBoolean("requiredKvkk", this.requiredKvkk)
        return result
      }
  }

  /**
   * Pairs a card token with a CardType. The token is a plain string, while the type must go
   * through one of Bundle's object slots.
   */
  private data class ActionAccountsFragmentToCardDetailNavigation(
    public val cardToken: String,
    public val cardType: CardType
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_accountsFragment_to_cardDetailNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("cardToken", this.cardToken)
        // The test is made on the declared class CardType, not on the runtime value, so every call
        // takes the same branch. Parcelable is tried first, so a type that implements both
        // interfaces is stored with putParcelable. A Kotlin enum falls into the Serializable
        // branch because every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
          result.putParcelable("cardType", this.cardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
          result.putSerializable("cardType", this.cardType as Serializable)
        } else {
          // Reached only when CardType is neither Parcelable nor Serializable. The exception is
          // thrown from getArguments, so building the directions object still succeeds and the
          // failure appears only once the arguments are read.
          throw UnsupportedOperationException(CardType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionAccountsFragmentToLoadBalanceMainNavigation(
    public val accountNumber: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_accountsFragment_to_loadBalanceMainNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
      }
  }

  /**
   * Factory parameters are passed in the same order as these fields, exchangeType first, then
   * accountNumber.
   */
  private data class ActionAccountsFragmentToExchangeNavigation(
    public val exchangeType: ExchangeType,
    public val accountNumber: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_accountsFragment_to_exchangeNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // exchangeType is packed before accountNumber, so if this type check ends in the exception
        // below, the method leaves before accountNumber is written. Otherwise the order of puts
        // has no effect on the Bundle's contents.
        if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
          result.putParcelable("exchangeType", this.exchangeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
          result.putSerializable("exchangeType", this.exchangeType as Serializable)
        } else {
          throw UnsupportedOperationException(ExchangeType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("accountNumber", this.accountNumber)
        return result
      }
  }

  private data class ActionAccountsFragmentToTransactionsNavigation(
    public val accountNumber: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_accountsFragment_to_transactionsNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
      }
  }

  /**
   * Holds one composite object with everything the transaction details route needs, passed under
   * the single key initData.
   */
  private data class ActionAccountsFragmentToTransactionDetailsNavigation(
    public val initData: TransactionDetailsInitData
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_accountsFragment_to_transactionDetailsNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable choice as the card type, decided once by the
        // class TransactionDetailsInitData.
        if (Parcelable::class.java.isAssignableFrom(TransactionDetailsInitData::class.java)) {
          result.putParcelable("initData", this.initData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionDetailsInitData::class.java)
            ) {
          result.putSerializable("initData", this.initData as Serializable)
        } else {
          throw UnsupportedOperationException(TransactionDetailsInitData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionAccountsFragmentToCampaignDetailsNavigation(
    public val campaignId: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_accountsFragment_to_campaignDetailsNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("campaignId", this.campaignId)
        return result
      }
  }

  /**
   * Passes the whole Account object rather than an account number, so the destination receives a
   * packed copy of the object under the key account.
   */
  private data class ActionAccountsFragmentToAccountDetailsNavigation(
    public val account: Account
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_accountsFragment_to_accountDetailsNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The cast matches the branch that was chosen, so it cannot fail for a non-null account
        // once the class check has passed.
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
   * deepLinkData defaults to null, so this route can be opened with or without link data.
   */
  private data class ActionAccountsFragmentToBankTransferNavigation(
    public val deepLinkData: EftTransferListModel? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_accountsFragment_to_bankTransferNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EftTransferListModel::class.java)) {
          // Casting to a nullable Parcelable lets null pass through, so a null deepLinkData is
          // still written as a null value under the key instead of being left out.
          result.putParcelable("deepLinkData", this.deepLinkData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EftTransferListModel::class.java)) {
          result.putSerializable("deepLinkData", this.deepLinkData as Serializable?)
        }
        // There is no third branch here: if EftTransferListModel were neither Parcelable nor
        // Serializable, the method would return a bundle without deepLinkData and throw nothing,
        // unlike the non-null arguments above.
        return result
      }
  }

  /**
   * Mirrors the bank transfer direction but carries an ExternalTransferModel under the same key
   * name, deepLinkData.
   */
  private data class ActionAccountsFragmentToExternalTransferNavigation(
    public val deepLinkData: ExternalTransferModel? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_accountsFragment_to_externalTransferNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // As with the bank transfer data, a null value is written under the key, and a type
        // matching neither interface leaves the key absent without an exception.
        if (Parcelable::class.java.isAssignableFrom(ExternalTransferModel::class.java)) {
          result.putParcelable("deepLinkData", this.deepLinkData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExternalTransferModel::class.java)) {
          result.putSerializable("deepLinkData", this.deepLinkData as Serializable?)
        }
        return result
      }
  }

  /**
   * selectedTab defaults to 0 both here and in its factory. For example,
   * actionAccountsFragmentToTransfersNavigation() yields selectedTab = 0 in the bundle, and
   * passing 2 yields 2. No range check is made, so any Int, including negatives, is passed on
   * unchanged.
   */
  private data class ActionAccountsFragmentToTransfersNavigation(
    public val selectedTab: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_accountsFragment_to_transfersNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("selectedTab", this.selectedTab)
        return result
      }
  }

  /**
   * Same tab-index argument as the transfers route, with the same default of 0 and no bounds
   * check.
   */
  private data class ActionAccountsFragmentToPaymentsNavigation(
    public val selectedTab: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_accountsFragment_to_paymentsNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("selectedTab", this.selectedTab)
        return result
      }
  }

  /**
   * corporationId has no default, so every caller must supply one. It is stored as-is with putInt,
   * with no validation of its value.
   */
  private data class ActionAccountsFragmentToBillingNavigation(
    public val corporationId: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_accountsFragment_to_billingNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("corporationId", this.corporationId)
        return result
      }
  }

  /**
   * Carries an account number under the same key name, accountNumber, that the link-card,
   * load-balance and transactions routes use.
   */
  private data class ActionAccountsFragmentToCreditCardNavigation(
    public val accountNumber: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_accountsFragment_to_creditCardNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
      }
  }

  /**
   * A single flag always written with putBoolean, so false reaches the destination explicitly.
   */
  private data class ActionAccountsFragmentToCashFeesNavigation(
    public val visibleButton: Boolean
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_accountsFragment_to_cashFeesNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("visibleButton", this.visibleButton)
        return result
      }
  }

  /**
   * Public entry points. Each returns the NavDirections interface rather than the private class,
   * so callers can only pass the result to navigation and cannot read its fields.
   */
  public companion object {
    public fun actionAccountsFragmentToLinkCardNavigation(accountNumber: String): NavDirections =
        ActionAccountsFragmentToLinkCardNavigation(accountNumber)

    /**
     * ActionOnlyNavDirections carries the action id with an empty argument bundle, and two
     * instances are equal when their action ids match.
     */
    public fun actionAccountsFragmentToTutorialBottomSheetNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_tutorialBottomSheetNavigation)

    /**
     * Arguments are forwarded in declaration order. Because both are Booleans, swapping them at a
     * call site still compiles, so callers must keep the order userAgreement then Kvkk.
     */
    public fun
        actionAccountsFragmentToAuthenticateBottomSheetNavigation(requiredUserAgreement: Boolean,
        requiredKvkk: Boolean): NavDirections =
        ActionAccountsFragmentToAuthenticateBottomSheetNavigation(requiredUserAgreement,
        requiredKvkk)

    /**
     * Neither argument is nullable, so the card detail route always receives a token and a type,
     * and any failure from an unsupported CardType is left to getArguments.
     */
    public fun actionAccountsFragmentToCardDetailNavigation(cardToken: String, cardType: CardType):
        NavDirections = ActionAccountsFragmentToCardDetailNavigation(cardToken, cardType)

    public fun actionAccountsFragmentToLoadBalanceMainNavigation(accountNumber: String):
        NavDirections = ActionAccountsFragmentToLoadBalanceMainNavigation(accountNumber)

    public fun actionAccountsFragmentToAccountTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_accountTypeFragment)

    /**
     * exchangeType comes first in both this factory and the data class, which keeps positional
     * calls consistent.
     */
    public fun actionAccountsFragmentToExchangeNavigation(exchangeType: ExchangeType,
        accountNumber: String): NavDirections =
        ActionAccountsFragmentToExchangeNavigation(exchangeType, accountNumber)

    public fun actionAccountsFragmentToMultinetNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_multinetNavigation)

    public fun actionAccountsFragmentToTransactionsNavigation(accountNumber: String): NavDirections
        = ActionAccountsFragmentToTransactionsNavigation(accountNumber)

    public fun actionAccountsFragmentToTransactionDetailsNavigation(initData:
        TransactionDetailsInitData): NavDirections =
        ActionAccountsFragmentToTransactionDetailsNavigation(initData)

    public fun actionAccountsFragmentToWhatIsNewsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_whatIsNewsNavigation)

    public fun actionAccountsFragmentToCampaignsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_campaignsNavigation)

    public fun actionAccountsFragmentToCampaignDetailsNavigation(campaignId: String): NavDirections
        = ActionAccountsFragmentToCampaignDetailsNavigation(campaignId)

    public fun actionAccountsFragmentToAccountDetailsNavigation(account: Account): NavDirections =
        ActionAccountsFragmentToAccountDetailsNavigation(account)

    /**
     * The default of null lets callers open bank transfer without link data. The resulting bundle
     * still contains the deepLinkData key holding null.
     */
    public fun actionAccountsFragmentToBankTransferNavigation(deepLinkData:
        EftTransferListModel? = null): NavDirections =
        ActionAccountsFragmentToBankTransferNavigation(deepLinkData)

    /**
     * Same defaulting as the bank transfer factory, for the external transfer route.
     */
    public fun actionAccountsFragmentToExternalTransferNavigation(deepLinkData:
        ExternalTransferModel? = null): NavDirections =
        ActionAccountsFragmentToExternalTransferNavigation(deepLinkData)

    public fun actionAccountsFragmentToSettingsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_settingsNavigation)

    public fun actionAccountsFragmentToFaqNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_faqNavigation)

    public fun actionAccountsFragmentToInviteFriendsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_inviteFriendsNavigation)

    public fun actionAccountsFragmentToPersonalInformationNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_personalInformationNavigation)

    public fun actionAccountsFragmentToPurchasedPinsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_purchasedPinsNavigation)

    public fun actionAccountsFragmentToCashWithdrawalSpotsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_cashWithdrawalSpotsNavigation)

    /**
     * The default mirrors the data class default, so callers omitting selectedTab get tab 0.
     */
    public fun actionAccountsFragmentToTransfersNavigation(selectedTab: Int = 0): NavDirections =
        ActionAccountsFragmentToTransfersNavigation(selectedTab)

    public fun actionAccountsFragmentToInternalTransferNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_internalTransferNavigation)

    /**
     * Same default of 0 as the transfers factory, passed straight to the payments direction.
     */
    public fun actionAccountsFragmentToPaymentsNavigation(selectedTab: Int = 0): NavDirections =
        ActionAccountsFragmentToPaymentsNavigation(selectedTab)

    public fun actionAccountsFragmentToTransferNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_transferNavigation)

    public fun actionAccountsFragmentToEPinNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_ePinNavigation)

    public fun actionAccountsFragmentToAccountLimitsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_accountLimitsNavigation)

    public fun actionAccountsFragmentToOtherNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_otherNavigation)

    public fun actionAccountsFragmentToCommunicationAndSupportNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_communicationAndSupportNavigation)

    public fun actionAccountsFragmentToAccountAdvantagesNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountsFragment_to_accountAdvantagesNavigation)

    /**
     * corporationId is the only required Int argument among these factories that has no default.
     */
    public fun actionAccountsFragmentToBillingNavigation(corporationId: Int): NavDirections =
        ActionAccountsFragmentToBillingNavigation(corporationId)

    public fun actionAccountsFragmentToCreditCardNavigation(accountNumber: String): NavDirections =
        ActionAccountsFragmentToCreditCardNavigation(accountNumber)

    public fun actionAccountsFragmentToCashFeesNavigation(visibleButton: Boolean): NavDirections =
        ActionAccountsFragmentToCashFeesNavigation(visibleButton)
  }
}
