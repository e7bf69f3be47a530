/*
 * Fetches a file from FileApi by the given URL through NetworkUtils.request and returns the raw
 * ResponseBody inside its Result, without parsing or reading it here.
 */
package com.torlarel.wallet.data.repository

import com.torlarel.wallet.data.network.Result
import com.torlarel.wallet.data.network.api.FileApi
import com.torlarel.wallet.utils.NetworkUtils

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.ResponseBody

@Singleton
class FileRepository @Inject constructor(
    private val fileApi: FileApi,
    private val networkUtils: NetworkUtils
) {
    suspend fun getFile(fileUrl: String): Result<ResponseBody> {
        return networkUtils.request { fileApi.getFile(fileUrl) }
    }
}
