/*
 * Maps each badge kind to the navigation menu item ID, held in menuId.
 */
package com.torlarel.wallet.data.models

import com.torlarel.wallet.R

enum class BadgeEnum(val menuId: Int) {
    ACCOUNT(R.id.accountsNavigation),
    TRANSFER(R.id.transfersNavigation),
    CAMPAIGNS(R.id.campaignsNavigation),
    PAYMENTS(R.id.paymentsNavigation),
    OTHER(R.id.otherNavigation)
}
