/*
 * Wraps a list of ContactModel entries in a single request value.
 */
package com.torlarel.wallet.data.network.request.users

data class GsmListRequest(
    val gsmNumbers: List<ContactModel>
)
