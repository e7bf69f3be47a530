/*
 * Pairs one question with its answer, either of which may be null.
 */
package com.torlarel.wallet.data.network.response.file

data class FAQModel(
    val question: String?,
    val answer: String?,
)
