/*
 * Builds the navigation actions that leave the brands screen. The private constructor leaves the
 * companion functions as the only way to get them. The purchased-pins action carries no arguments.
 * The brand-details action packs its Brand into a Bundle under the key "brand".
 */
package com.torlarel.wallet.ui.payments.epin.brands

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.epin.brands.Brand
import java.io.Serializable

class BrandsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances for equal brands compare as equal.
   */
  private data class ActionBrandsFragmentToBrandDetailsFragment(
    val brand: Brand
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_BrandsFragment_to_brandDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Brand implementing both interfaces is stored as a
        // parcelable. Implementing neither makes this throw when arguments are read, not when the
        // directions are built.
        if (Parcelable::class.java.isAssignableFrom(Brand::class.java)) {
          result.putParcelable("brand", this.brand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Brand::class.java)) {
          result.putSerializable("brand", this.brand as Serializable)
        } else {
          throw UnsupportedOperationException(Brand::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionBrandsFragmentToPurchasedPinsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_BrandsFragment_to_purchasedPinsNavigation)

    fun actionBrandsFragmentToBrandDetailsFragment(brand: Brand): NavDirections =
        ActionBrandsFragmentToBrandDetailsFragment(brand)
  }
}
