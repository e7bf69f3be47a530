/*
 * Checks how `NetworkUtils.request` turns a Retrofit response into a Result. A success carries its
 * body. An error body becomes a server error from its envelope, the first validation message, a
 * connection error when that message is blank, and an unexpected error for HTML or an empty
 * object. Error cases go through `failWith`, which builds a JSON error response and runs the
 * request blocking. A last test checks how `Resource.use` handles a success whose data is null.
 */
package com.torlarel.wallet.utils

import com.google.gson.Gson
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.Result
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.ApiResponse
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/**
 * How NetworkUtils turns an HTTP answer into a Result.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkUtilsTest {

    private val networkUtils = NetworkUtils(Gson())

    @Before
    fun setUp() {
        // Each test starts with the session status set to false.
        TimeoutManager.setSessionStatus(false)
    }

    private fun failWith(status: Int, body: String): Result<ApiResponse<Unit>> = runBlocking {
        networkUtils.request { Response.error<ApiResponse<Unit>>(status, body.toResponseBody("application/json".toMediaType())) }
    }

    /**
     * Casts to `Result.Error`, so a success here fails the test with a ClassCastException.
     */
    private fun errorOf(result: Result<*>) = (result as Result.Error).error

    @Test
    fun successCarriesTheBody() = runBlocking {
        val body = ApiResponse(httpCode = 200, description = "OK", response = "payload")
        val result = networkUtils.request { Response.success(body) }
        assertEquals(body, (result as Result.Success).data)
    }

    @Test
    fun errorEnvelopeBecomesServerError() {
        val result = failWith(409, """{"httpCode":409,"description":"x","response":{"errorCode":"2000","errorDescription":"Kullanıcı zaten var"}}""")
        assertEquals(ApiError.ServerError("2000", "Kullanıcı zaten var"), errorOf(result))
        // The error code "2000" reads back as the `USER_ALREADY_EXIST` constant.
        assertEquals(ApiError.ServerError.USER_ALREADY_EXIST, errorOf(result).serverErrorCode)
    }

    @Test
    fun validationErrorsGiveTheirFirstMessage() {
        val result = failWith(400, """{"validationErrors":{"email":"E-posta geçersiz","name":"Ad boş"}}""")
        // Of two messages only the first, for email, is kept, and it has no error code.
        assertEquals(ApiError.ServerError(errorDescription = "E-posta geçersiz"), errorOf(result))
    }

    @Test
    fun blankValidationMessageIsAConnectionError() {
        assertEquals(ApiError.ConnectionError(), errorOf(failWith(400, """{"validationErrors":{"email":""}}""")))
    }

    @Test
    fun unexpectedBodiesAreUnexpectedErrors() {
        assertEquals(ApiError.UnexpectedError(), errorOf(failWith(502, "<html>Bad gateway</html>")))
        assertEquals(ApiError.UnexpectedError(), errorOf(failWith(500, "{}")))
    }

    /** A success reaches onSuccess without its data only as a Unit call's; any other has failed. */
    @Test
    fun aSuccessWithoutItsDataIsUnitOrAFailure() {
        var unitDone = false
        Resource.success<Unit>(null).use(onSuccess = { unitDone = true })
        var failed: ApiError? = null
        // With null data, `onSuccess` is not reached and `onFailed` receives an `UnexpectedError`
        // instead.
        Resource.success<ApiResponse<String>>(null).use(onSuccess = { it.response }, onFailed = { failed = it })
        assertTrue(unitDone)
        assertEquals(ApiError.UnexpectedError(), failed)
    }
}
