/*
 * Builds the navigation directions that leave the multinet screen for its QR scanner or its map.
 * Each factory wraps one generated action id in a NavDirections that carries no arguments.
 */
package com.torlarel.wallet.ui.multinet.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torlarel.wallet.R

class MultinetFragmentDirections private constructor() {
    companion object {
        fun actionMultinetFragmentToMultinetQrScannerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_multinetFragment_to_multinetQrScannerFragment)

        fun actionMultinetFragmentToMultinetMapFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_multinetFragment_to_multinetMapFragment)
    }
}
