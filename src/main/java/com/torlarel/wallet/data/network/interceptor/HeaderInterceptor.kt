/*
 * Rewrites each outgoing OkHttp request before it proceeds: it strips the client-only
 * isAuthorizable marker, adds a Bearer Authorization header unless that marker was "false", and
 * appends the fixed header pairs passed to the constructor.
 */
package com.torlarel.wallet.data.network.interceptor

import android.content.SharedPreferences
import com.torlarel.wallet.data.prefs.getSysAccessToken
import com.torlarel.wallet.data.prefs.getToken
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val sharedPreferences: SharedPreferences,
    private vararg val otherHeaders: Pair<String, String>
) : Interceptor {

    companion object {
        private const val KEY_AUTHORIZATION = "Authorization"
        const val IS_AUTHORIZABLE = "isAuthorizable"
        private const val IS_FALSE = "false"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Only the exact value "false" opts out; a missing header or any other value keeps
        // authorization on.
        val isAuthorizable = chain.request().headers[IS_AUTHORIZABLE] != IS_FALSE

        val builder = chain.request().newBuilder()

        val token = sharedPreferences.getToken()
        // An empty user token falls back to the system access token.
        val value = if (token.isEmpty()) "Bearer " + sharedPreferences.getSysAccessToken()
        else "Bearer $token"

        // IS_AUTHORIZABLE is only a client-side marker; strip it so it is not sent over the network.
        builder.removeHeader(IS_AUTHORIZABLE)

        if (isAuthorizable) {
            builder.addHeader(KEY_AUTHORIZATION, value)
        }

        otherHeaders.forEach {
            builder.addHeader(it.first, it.second)
        }

        return chain.proceed(builder.build())
    }
}
