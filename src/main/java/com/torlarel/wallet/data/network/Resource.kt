package com.torlarel.wallet.data.network

import com.torlarel.wallet.data.network.response.ApiError

/**
 * What a screen observes of one call: LOADING while it runs, then SUCCESS with its data (Unit for a
 * Unit call) or ERROR with its ApiError.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val apiError: ApiError?
) {

    /**
     * Loading runs onLoading; a finished call runs onFinish first, then onSuccess with the data or
     * onFailed with the error.
     */
    fun use(
        onSuccess: (T) -> Unit,
        onFailed: (ApiError) -> Unit = {},
        onLoading: () -> Unit = {},
        onFinish: () -> Unit = {}
    ) {
        when (status) {
            Status.LOADING -> onLoading()
            Status.SUCCESS -> {
                onFinish()
                // Only a Unit call's success has Unit in place of its missing data (see success);
                // any other success without its data has failed.
                if (data != null) onSuccess(data) else onFailed(ApiError.UnexpectedError())
            }
            Status.ERROR -> {
                onFinish()
                onFailed(apiError ?: ApiError.UnexpectedError())
            }
        }
    }

    companion object {
        /** A Unit call's envelope carries no response (null): its success holds Unit. */
        inline fun <reified T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data ?: Unit as? T, null)

        fun <T> error(apiError: ApiError): Resource<T> = Resource(Status.ERROR, null, apiError)

        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)
    }
}
