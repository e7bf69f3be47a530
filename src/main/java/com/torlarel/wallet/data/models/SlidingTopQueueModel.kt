/*
 * Pairs an optional message with a SlidingTopStatus to form one queued sliding-top notice.
 */
package com.torlarel.wallet.data.models

data class SlidingTopQueueModel(
    val message: String?,
    val status: SlidingTopStatus
)
