/*
 * Fetches an unparsed body from a URL supplied per call instead of a fixed path.
 */
package com.torlarel.wallet.data.network.api

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface FileApi {
    @GET
    suspend fun getFile(@Url url: String): Response<ResponseBody>
}
