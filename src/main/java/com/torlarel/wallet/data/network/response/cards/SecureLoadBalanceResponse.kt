/*
 * Wraps a single nullable HTML string returned by a secured balance load.
 */
package com.torlarel.wallet.data.network.response.cards

data class SecureLoadBalanceResponse(val htmlResponse: String?)
