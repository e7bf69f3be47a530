/*
 * Carries one nullable card token from a response; callers must handle null.
 */
package com.torlarel.wallet.data.network.response.users

data class LinkPhysicalCardResponse(val cardToken: String?)
