/*
 * Represents network call failures as a sealed set of error cases and builds one from a raw error
 * body. create first reads the body as an ApiErrorResponse and returns the ServerError nested in
 * it. If there is none, it takes the first entry under validationErrors and returns a ServerError
 * with that text, or a ConnectionError when the text is blank. serverErrorCode lets callers read a
 * code without checking the subtype themselves.
 */
package com.torlarel.wallet.data.network.response

import androidx.annotation.StringRes
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torlarel.wallet.R

sealed class ApiError {

    /**
     * Null for every subtype except ServerError, and also for a ServerError with no code.
     */
    val serverErrorCode: String?
        get() = (this as? ServerError)?.errorCode

    data class ConnectionError(@StringRes val errorResId: Int = R.string.api_connection_error) : ApiError()

    data class UnexpectedError(@StringRes val errorResId: Int = R.string.api_unexpected_error) : ApiError()

    data class ClientError(val error: String?) : ApiError()

    data class ServerError(
        val errorCode: String? = null,
        val errorDescription: String? = null
    ) : ApiError() {

        companion object {
            // Common Error Codes
            const val NOT_FOUND = "404"
            const val EXCHANGE_RATE_EXPIRED_CODE = "1065"
            const val NOT_FOUND_USER_AGREEMENT = "2040"
            const val USER_ALREADY_EXIST = "2000"
        }

    }

    companion object {

        private const val VALIDATION_ERRORS_KEY = "validationErrors"

        fun create(gson: Gson, errorJson: String): ApiError =
            when (val apiErrorResponse = gson.fromJson(errorJson, ApiErrorResponse::class.java)?.response) {
                null -> {
                    val jsonObject: JsonObject = gson.fromJson(errorJson, JsonObject::class.java)
                    // Only the first entry is used: {"validationErrors":{"email":"Invalid"}} gives
                    // ServerError(errorDescription = "Invalid").
                    val error = jsonObject.getAsJsonObject(VALIDATION_ERRORS_KEY).entrySet().firstOrNull()?.value?.asString
                    when {
                        error.isNullOrBlank() -> ConnectionError()
                        else -> ServerError(errorDescription = error)
                    }
                }
                else -> apiErrorResponse
            }

    }
}
