/*
 * Holds a corporation type's name and id, and derives its icon type from the id on each read.
 */
package com.torlarel.wallet.data.network.response.bills.bills

import com.torlarel.wallet.ui.payments.main.create.newtab.CorporationIconType

data class CorporationTypeResponse(
    val name: String?,
    val id: Int?
) {
    val corporationType: CorporationIconType?
        get() = CorporationIconType.findByValue(id)
}
