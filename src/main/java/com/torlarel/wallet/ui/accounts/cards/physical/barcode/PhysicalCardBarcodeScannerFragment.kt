/*
 * Handles a scan result or a choice of manual entry by navigating to the link-physical-card
 * screen. It passes along the account number this screen was opened with, plus the scanned barcode
 * when there is one.
 */
package com.torlarel.wallet.ui.accounts.cards.physical.barcode

import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhysicalCardBarcodeScannerFragment : Hilt_PhysicalCardBarcodeScannerFragment() {

    private val args by navArgs<PhysicalCardBarcodeScannerFragmentArgs>()
    private val accountNumber get() = args.accountNumber

    override fun onBarcodeScanned(barcode: String) = navToLinkPhysicalCardFragment(barcode)
    override fun onEnterManuallyClicked() = navToLinkPhysicalCardFragment()

    /**
     * A null barcode means the user chose manual entry.
     */
    private fun navToLinkPhysicalCardFragment(barcode: String? = null) = nav(
        PhysicalCardBarcodeScannerFragmentDirections.actionBarcodeScannerFragmentToLinkPhysicalCardFragment(
            barcodeNumber = barcode,
            accountNumber = accountNumber
        )
    )
}
