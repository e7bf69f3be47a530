/*
 * Declares no state or behaviour beyond BaseViewModel.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.pin

import com.torlarel.wallet.core.BaseViewModel
import javax.inject.Inject

class CardChangePinViewModel @Inject constructor() : BaseViewModel() {

}
