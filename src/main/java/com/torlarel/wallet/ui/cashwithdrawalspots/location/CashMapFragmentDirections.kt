/*
 * Builds the NavDirections that lead away from the cash map screen. Each companion factory wraps
 * its arguments in a private action class, and that class's getArguments packs them into a Bundle
 * next to a fixed action id. The bank action carries no arguments, so it uses
 * ActionOnlyNavDirections instead.
 */
package com.torlarel.wallet.ui.cashwithdrawalspots.location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.cashwithdrawalspots.filter.FilterData
import com.torlarel.wallet.ui.loadbalance.howtoload.shop.HowToLoadData
import java.io.Serializable

class CashMapFragmentDirections private constructor() {
  private data class ActionCashMapFragmentToCashFeesFilterFragment(
    val `data`: FilterData?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cashMapFragment_to_cashFeesFilterFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, and FilterData implements Parcelable, so this branch stores
      // it with putParcelable. A null data is still stored under the key "data".
      if (Parcelable::class.java.isAssignableFrom(FilterData::class.java)) {
        result.putParcelable("data", this.data as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(FilterData::class.java)) {
        result.putSerializable("data", this.data as Serializable?)
      } else {
        // Reached only when the type implements neither interface. For FilterData as shown, this
        // branch does not run.
        throw UnsupportedOperationException(FilterData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionCashMapFragmentToCashFeesNavigation(
    val visibleButton: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cashMapFragment_to_cashFeesNavigation

    override fun getArguments(): Bundle {
      val result = Bundle()
      // visibleButton is always written, so the destination finds the key even when its value is
      // false.
      result.putBoolean("visibleButton", this.visibleButton)
      return result
    }
  }

  private data class ActionCashMapFragmentToHowToLoadShopFragment(
    val `data`: HowToLoadData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cashMapFragment_to_howToLoadShopFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Unlike the filter action, data here is non-null, so the casts go to the non-null
      // Parcelable or Serializable types.
      if (Parcelable::class.java.isAssignableFrom(HowToLoadData::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HowToLoadData::class.java)) {
        result.putSerializable("data", this.data as Serializable)
      } else {
        throw UnsupportedOperationException(HowToLoadData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionCashMapFragmentToCashFeesFilterFragment(`data`: FilterData?): NavDirections =
        ActionCashMapFragmentToCashFeesFilterFragment(data)

    fun actionCashMapFragmentToCashFeesNavigation(visibleButton: Boolean): NavDirections =
        ActionCashMapFragmentToCashFeesNavigation(visibleButton)

    fun actionCashMapFragmentToHowToLoadShopFragment(`data`: HowToLoadData): NavDirections =
        ActionCashMapFragmentToHowToLoadShopFragment(data)

    /**
     * No Bundle arguments are needed here, so only the action id is passed.
     */
    fun actionCashMapFragmentToHowToLoadBankFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashMapFragment_to_howToLoadBankFragment)
  }
}
