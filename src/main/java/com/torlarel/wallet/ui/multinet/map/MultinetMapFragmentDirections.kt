/*
 * Builds the navigation action from the multinet map to its filter screen, carrying the current
 * filter as a bundle argument. The class cannot be instantiated, so callers use the companion
 * factory, which wraps the filter in a private NavDirections data class.
 */
package com.torlarel.wallet.ui.multinet.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.multinet.filter.MultinetMapFilterData
import java.io.Serializable

class MultinetMapFragmentDirections private constructor() {
  private data class ActionMultinetMapFragmentToMultinetMapFilterFragment(
    val filterData: MultinetMapFilterData? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_multinetMapFragment_to_multinetMapFilterFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle = Bundle().apply {
        // Checked at runtime: a Parcelable type goes in with putParcelable, otherwise a
        // Serializable type with putSerializable, both under "filterData". If the type is neither,
        // the bundle stays empty, and a null filterData stores null under the key.
        if (Parcelable::class.java.isAssignableFrom(MultinetMapFilterData::class.java)) {
          putParcelable("filterData", this@ActionMultinetMapFragmentToMultinetMapFilterFragment.filterData
                  as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultinetMapFilterData::class.java)) {
          putSerializable("filterData",
                  this@ActionMultinetMapFragmentToMultinetMapFilterFragment.filterData as? Serializable)
        }
      }
  }

  companion object {
    fun actionMultinetMapFragmentToMultinetMapFilterFragment(
      filterData: MultinetMapFilterData? = null
    ): NavDirections = ActionMultinetMapFragmentToMultinetMapFilterFragment(filterData)
  }
}
