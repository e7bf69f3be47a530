/*
 * Builds the navigation action from brand details to product transfer details, which carries a
 * BrandProductTransferData under the key "initData". Callers reach the private data class only
 * through the companion factory. The navigation layer then reads the action id and the arguments
 * bundle from the returned NavDirections.
 */
package com.torlarel.wallet.ui.payments.epin.branddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.payments.epin.transferdetails.BrandProductTransferData
import java.io.Serializable

class BrandDetailsFragmentDirections private constructor() {
    private data class ActionBrandDetailsFragmentToBrandProductTransferDetailsFragment(
        val initData: BrandProductTransferData
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Storage follows the same order as the brand argument: Parcelable is preferred over
            // Serializable. A type with neither makes this method throw
            // UnsupportedOperationException whenever the arguments are requested.
            if (Parcelable::class.java.isAssignableFrom(BrandProductTransferData::class.java))
                result.putParcelable("initData", this.initData as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(BrandProductTransferData::class.java))
                result.putSerializable("initData", this.initData as Serializable)
            else throw UnsupportedOperationException(BrandProductTransferData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            return result
        }

        override fun getActionId() = R.id.action_brandDetailsFragment_to_brandProductTransferDetailsFragment
    }

    companion object {
        fun actionBrandDetailsFragmentToBrandProductTransferDetailsFragment(
            initData: BrandProductTransferData
        ): NavDirections =
            ActionBrandDetailsFragmentToBrandProductTransferDetailsFragment(initData)
    }
}
