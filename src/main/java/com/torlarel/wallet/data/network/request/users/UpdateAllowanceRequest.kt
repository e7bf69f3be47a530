/*
 * Holds four Boolean flags declared as var, so each can change after construction.
 */
package com.torlarel.wallet.data.network.request.users

data class UpdateAllowanceRequest(
    var emailAllowed: Boolean,
    var kvkkChecked: Boolean,
    var phoneAllowed: Boolean,
    var smsAllowed: Boolean
)
