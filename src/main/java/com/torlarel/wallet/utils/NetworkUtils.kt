/*
 * Turns Retrofit calls into Result values on the IO dispatcher and reports whether the device has
 * an active network. Each call to request first restarts the session timeout in TimeoutManager,
 * then runs the call through safeApiCall. safeApiCall logs any thrown exception and returns it as
 * an UnexpectedError, so callers get a Result either way.
 */
package com.torlarel.wallet.utils

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.google.gson.Gson
import com.torlarel.wallet.data.network.Result
import com.torlarel.wallet.data.network.response.ApiError
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

@Singleton
class NetworkUtils @Inject constructor(private val gson: Gson) {

    private val tag: String = NetworkUtils::class.java.simpleName
    private var currentNetworkStatus: NetworkStatus = NetworkStatus.OFFLINE

    enum class NetworkStatus { ONLINE, OFFLINE }

    fun identifyNetworkStatus(context: Context): NetworkStatus {
        // Any active network counts as ONLINE, whatever it can actually reach; the result is also
        // kept in currentNetworkStatus.
        currentNetworkStatus = if ((context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null) {
            NetworkStatus.ONLINE
        } else {
            NetworkStatus.OFFLINE
        }
        return currentNetworkStatus
    }


    suspend fun <T : Any> request(onRequest: suspend () -> Response<T>): Result<T> = withContext(Dispatchers.IO) {
        // Restart the session timeout timer.
        TimeoutManager.start()
        return@withContext safeApiCall {
            val response = onRequest()
            val body: T? = response.body()
            // A 2xx reply with no body, such as 204, still falls through to the error branch.
            if (response.isSuccessful && body != null) {
                Result.Success(body)
            } else {
                // A missing error body reaches ApiError.create as an empty string, and the shared
                // Gson parses it.
                val errorBody: String = response.errorBody()?.string() ?: ""
                Result.Error(ApiError.create(gson, errorBody))
            }
        }
    }

    private suspend fun <T : Any> safeApiCall(call: suspend () -> Result<T>): Result<T> {
        return try {
            call.invoke()
        } catch (e: Exception) {
            Log.e(tag, e.toString())
            Result.Error(ApiError.UnexpectedError())
        }
    }
}
