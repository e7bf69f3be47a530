/*
 * Describes one registered bill as the server returns it, with every field nullable, and derives
 * an icon type from the service code.
 */
package com.torlarel.wallet.data.network.response.bills.registered

import com.torlarel.wallet.ui.payments.main.create.newtab.CorporationIconType
import com.torlarel.wallet.utils.extensions.toIntOrZero

data class RegisteredBillsResponse(
    val corporateCode: String?,
    val serviceCode: String?,
    val currency: String?,
    val merchantCode: String?,
    val subscriberInfo: List<RegisteredBillSubscriberInfo>?,
    val alias: String?,
    val billStatus: String?,
    val corporateName: String?,
    val billProvider: String?
) {
    /**
     * Recomputed on every read from the integer form of serviceCode, so it always follows the
     * current value; the declared type allows a null result.
     */
    val corporationType: CorporationIconType? get() = CorporationIconType.findByValue(serviceCode.toIntOrZero())
}
