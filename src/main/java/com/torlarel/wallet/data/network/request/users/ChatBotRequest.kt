/*
 * Wraps a single non-null dataSource string in an immutable data class value.
 */
package com.torlarel.wallet.data.network.request.users

data class ChatBotRequest(
 val dataSource: String
)
