/*
 * Response body carrying one nullable user identifier for the chat bot.
 */
package com.torlarel.wallet.data.network.response.users

data class ChatBotResponse(
    val jetlinkUserId: String?
)
