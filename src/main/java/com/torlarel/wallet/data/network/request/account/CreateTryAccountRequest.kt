/*
 * Request body that carries only the name for the new account.
 */
package com.torlarel.wallet.data.network.request.account

data class CreateTryAccountRequest(val accountName:String)
