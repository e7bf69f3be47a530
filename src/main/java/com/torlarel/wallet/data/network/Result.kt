/*
 * An API call's outcome is either Success with non-null data or Error with an ApiError, and use
 * runs the matching suspend callback.
 */
package com.torlarel.wallet.data.network

import com.torlarel.wallet.data.network.response.ApiError

sealed class Result<out T : Any> {

    data class Success<out T : Any>(val data: T) : Result<T>()
    /**
     * Result<Nothing> fits any Result<T> because T is declared out.
     */
    data class Error(val error: ApiError) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$error]"
        }
    }

    suspend fun use(
        onSuccess: suspend (T) -> Unit,
        onFailure: suspend (ApiError) -> Unit
    ) {
        if (this is Success) {
            onSuccess(data)
        } else if (this is Error) {
            onFailure(error)
        }
    }
}
