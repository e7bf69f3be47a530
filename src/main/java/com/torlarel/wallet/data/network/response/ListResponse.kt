/*
 * Holds a list payload under a single list field inside ApiListResponse.
 */
package com.torlarel.wallet.data.network.response

data class ListResponse<out T: Any>(val list: List<T>)
