/*
 * Wraps a nullable list of the request-side ContactModel entries from a response.
 */
package com.torlarel.wallet.data.network.response.users

import com.torlarel.wallet.data.network.request.users.ContactModel

data class GsmListResponse(val userGsmNumberList: List<ContactModel>?)
