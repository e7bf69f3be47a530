/*
 * Builds the navigation directions for leaving the QR scanner screen. Three actions carry no
 * arguments and just wrap an action id in ActionOnlyNavDirections. The success action wraps a
 * MultinetSuccessData in a private data class, which packs it into a Bundle under the key "data"
 * when the navigation controller asks for arguments. The private constructor means callers reach
 * these only through the companion factories.
 */
package com.torlarel.wallet.ui.multinet.scanner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.multinet.success.MultinetSuccessData
import java.io.Serializable

class MultinetQrScannerFragmentDirections private constructor() {
    private data class ActionMultinetQrScannerFragmentToMultinetSuccessFragment(
      public val `data`: MultinetSuccessData
    ) : NavDirections {
      public override fun getActionId(): Int = R.id.action_multinetQrScannerFragment_to_multinetSuccessFragment

      public override fun getArguments(): Bundle {
          val result = Bundle()
          // The check looks at the declared class rather than the runtime instance, so every call
          // takes the same branch. Parcelable is tried first, so a type implementing both
          // interfaces is stored as a Parcelable.
          if (Parcelable::class.java.isAssignableFrom(MultinetSuccessData::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(MultinetSuccessData::class.java)) {
            result.putSerializable("data", this.data as Serializable)
          } else {
            // This fails when the arguments are read during navigation, not when the direction
            // object is created.
            throw UnsupportedOperationException(MultinetSuccessData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
    }

    public companion object {
      public fun actionMultinetQrScannerFragmentToMultinetScanTutorialFragment(): NavDirections =
          ActionOnlyNavDirections(R.id.action_multinetQrScannerFragment_to_multinetScanTutorialFragment)

      public fun actionMultinetQrScannerFragmentToAccountSpinnerNavigation(): NavDirections =
          ActionOnlyNavDirections(R.id.action_multinetQrScannerFragment_to_accountSpinnerNavigation)

      public fun actionMultinetQrScannerFragmentToMultinetMapFragment(): NavDirections =
          ActionOnlyNavDirections(R.id.action_multinetQrScannerFragment_to_multinetMapFragment)

      public
          fun actionMultinetQrScannerFragmentToMultinetSuccessFragment(`data`: MultinetSuccessData):
          NavDirections =
          ActionMultinetQrScannerFragmentToMultinetSuccessFragment(`data`)
    }
  }
