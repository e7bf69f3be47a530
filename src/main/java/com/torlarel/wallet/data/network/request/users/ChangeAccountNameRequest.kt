/*
 * Bundles an account name with an account number into one immutable value object.
 */
package com.torlarel.wallet.data.network.request.users

data class ChangeAccountNameRequest(
 val accountName:String,
 val accountNumber:String
)
