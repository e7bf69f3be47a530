/*
 * Wraps the nullable list of recent transfers returned by the server.
 */
package com.torlarel.wallet.data.network.response.banktransfer

data class GetLastTransfersResponse(val lastTransferList: List<Transfer>?)
