/*
 * Receives the next and cancel button clicks from a running spotlight.
 */
package com.torlarel.wallet.ui.accounts.accounts.tutorial

interface ISpotlightClickListener {
    fun onNextButtonClicked()
    fun onCancelButtonClicked()
}
