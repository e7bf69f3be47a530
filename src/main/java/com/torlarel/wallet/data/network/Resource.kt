package com.torlarel.wallet.data.network

import com.torlarel.wallet.data.network.response.ApiError

/**
 * What a screen observes of one call: LOADING while it runs, then SUCCESS with its data (which may
 * be null) or ERROR with its ApiError.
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
                // A Unit call's envelope carries no response (null): its success still reaches
                // onSuccess, as Unit.
                @Suppress("UNCHECKED_CAST")
                onSuccess((data ?: Unit) as T)
            }
            Status.ERROR -> {
                onFinish()
                onFailed(apiError ?: ApiError.UnexpectedError())
            }
        }
    }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(apiError: ApiError): Resource<T> = Resource(Status.ERROR, null, apiError)

        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)
    }
}
