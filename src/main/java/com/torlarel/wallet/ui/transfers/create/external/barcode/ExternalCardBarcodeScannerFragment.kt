/*
 * Passes a scanned barcode back to the previous screen under the BARCODE_NUMBER key and then
 * navigates back, while choosing manual entry navigates back without passing any value.
 */
package com.torlarel.wallet.ui.transfers.create.external.barcode

import com.torlarel.wallet.utils.NavigationUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalCardBarcodeScannerFragment : Hilt_ExternalCardBarcodeScannerFragment() {

    companion object {
        const val BARCODE_NUMBER = "barcode_number"
    }

    override fun onBarcodeScanned(barcode: String) {
        NavigationUtils.setNavigationResult(this, BARCODE_NUMBER, barcode)
        navBack()
    }

    override fun onEnterManuallyClicked() {
        navBack()
    }
}
