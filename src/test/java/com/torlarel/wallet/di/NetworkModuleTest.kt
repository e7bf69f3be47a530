/*
 * Builds the app's Retrofit clients against a stub backend that is started for each test, then
 * checks the requests the stub records and the answers the repositories decode. setUp points
 * NetworkModule at the stub through a system property before any client is made. tearDown clears
 * that property, so later tests are not aimed at a closed server. Each test builds its client
 * through client(), whose header interceptor reads the settings preferences, so tokens stored
 * between calls change the headers of later requests.
 */
package com.torlarel.wallet.di

import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.torlarel.stub.WalletStubServer
import com.torlarel.wallet.data.network.Result
import com.torlarel.wallet.data.network.request.locations.ForceUpdateRequest
import com.torlarel.wallet.data.prefs.setSysAccessToken
import com.torlarel.wallet.data.prefs.setToken
import com.torlarel.wallet.data.repository.LocationRepository
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.NetworkUtils
import com.torlarel.wallet.utils.TimeoutManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Retrofit clients that NetworkModule builds, pointed at the stub backend by the base URL
 * setting, as the app's repositories use them.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {

    private lateinit var server: WalletStubServer
    private lateinit var preferences: SharedPreferences
    private lateinit var networkUtils: NetworkUtils

    @Before
    fun setUp() {
        // The base URL comes from the started server rather than from a fixed port.
        server = WalletStubServer.start(0)
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl())
        preferences = AppModule.provideSettingsSharedPref(RuntimeEnvironment.getApplication())
        networkUtils = NetworkUtils(Gson())
        // The session timer is first made on the main thread, as the splash screen does.
        TimeoutManager.setSessionStatus(false)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    /**
     * Builds a fresh client each time; the interceptor gets the same preferences that the tests
     * write tokens into.
     */
    private fun client() = NetworkModule.provideOkHttpClient(NetworkModule.provideHeaderInterceptor(preferences))

    @Test
    fun versionCheckReachesStubWithoutAuthorizationAndReadsItsVerdict() = runBlocking {
        // A system token is stored, yet the version check below must still go out without an
        // Authorization header.
        preferences.setSysAccessToken("sys-token")
        server.versions.minimumVersion = "2.0.0"
        server.versions.currentVersion = "2.1.0"
        val repository = LocationRepository(NetworkModule.provideLocationApi(client()), networkUtils)

        // The app version 1.9.9 is below the minimum 2.0.0, so the stub reports both a newer
        // version and a forced update.
        val result = repository.checkForceUpdate(ForceUpdateRequest(deviceType = "ANDROID", currentVersion = "1.9.9"))

        val response = (result as Result.Success).data.response!!
        assertTrue(response.hasNewVersion)
        assertTrue(response.forceUpdate)
        // single() also proves the repository made exactly one request.
        val call = server.calls().single()
        assertEquals("v3.0/application/version", call.path)
        assertNull(call.header("Authorization"))
        assertNull(call.header("isAuthorizable"))
    }

    @Test
    fun headerInterceptorSendsUserTokenElseSysToken() = runBlocking {
        val repository = UsersRepository(NetworkModule.provideUsersApi(client()), networkUtils)
        preferences.setSysAccessToken("sys-token")

        // No user token is stored yet, so this call carries the system token.
        repository.getUser("customer")
        preferences.setToken("user-token")
        // Same repository and client after setToken: the interceptor chooses the token on each
        // request, so the user token now wins over the system token.
        repository.getUser("customer")

        val calls = server.calls()
        assertEquals("Bearer sys-token", calls[0].header("Authorization"))
        assertEquals("Bearer user-token", calls[1].header("Authorization"))
    }
}
