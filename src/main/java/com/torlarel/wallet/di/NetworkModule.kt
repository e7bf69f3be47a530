/*
 * Builds the Retrofit API clients on one singleton OkHttpClient that carries a logging
 * interceptor, the header interceptor and one-minute timeouts. The base URL comes from a system
 * property when set, otherwise from a fixed default. It is read each time a provider runs, so the
 * property must be set before Dagger first builds an API. Six APIs parse JSON through Gson
 * converters, while the file API uses a copy of the client with its interceptor list emptied and
 * no converter.
 */
package com.torlarel.wallet.di

import android.content.SharedPreferences

import com.torlarel.wallet.data.network.api.AuthApi
import com.torlarel.wallet.data.network.api.BankTransferApi
import com.torlarel.wallet.data.network.api.CardsApi
import com.torlarel.wallet.data.network.api.EPinApi
import com.torlarel.wallet.data.network.api.FileApi
import com.torlarel.wallet.data.network.api.LocationsApi
import com.torlarel.wallet.data.network.api.UsersApi
import com.torlarel.wallet.data.network.interceptor.HeaderInterceptor

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    private const val DEFAULT_BASE_URL = "https://api.cardwallet.example/"

    /**
     * The system property that points the app at another server, such as the stub backend on
     * this machine; read each time a client is built.
     */
    const val BASE_URL_PROPERTY = "torlarel.baseUrl"

    /**
     * A null lookup falls back to DEFAULT_BASE_URL, and any value that is set wins;
     * Retrofit.Builder.baseUrl throws if the chosen value is not a valid HTTP URL.
     */
    private val BASE_URL: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    /**
     * The same one-minute limit applies to connect, read and write timeouts alike.
     */
    private const val TIMEOUT_MIN = 1L

    // File client drops every interceptor of the shared client and uses no converter
    @Provides
    @Singleton
    fun provideFileApi(
        okHttpClient: OkHttpClient
    ): FileApi = Retrofit
        .Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient.newBuilder().apply {
                // newBuilder starts from a copy of the shared client's settings, so clearing this
                // list leaves the shared client's interceptors in place while timeouts carry over;
                // with no converter, FileApi can only use the body types Retrofit handles built
                // in.
                interceptors().apply {
                    // removeAll(this) removes every element of the list from itself, leaving it
                    // empty.
                    removeAll(this)
                }
            }.build()
        )
        .build()
        .create(FileApi::class.java)

    /**
     * This and the next five providers follow one pattern; GsonConverterFactory.create() makes its
     * own Gson rather than using the one from AppModule.
     */
    @Provides
    @Singleton
    fun provideAuthApi(
        okHttpClient: OkHttpClient
    ): AuthApi = Retrofit
        .Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AuthApi::class.java)

    @Provides
    @Singleton
    fun provideUsersApi(
        okHttpClient: OkHttpClient
    ): UsersApi = Retrofit
        .Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(UsersApi::class.java)

    @Provides
    @Singleton
    fun provideCardsApi(
        okHttpClient: OkHttpClient
    ): CardsApi = Retrofit
        .Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(CardsApi::class.java)

    /**
     * LocationRepository receives this instance, which shares the single OkHttpClient with the
     * other APIs.
     */
    @Provides
    @Singleton
    fun provideLocationApi(
        okHttpClient: OkHttpClient
    ): LocationsApi = Retrofit
        .Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(LocationsApi::class.java)

    @Provides
    @Singleton
    fun provideBankTransferApi(
        okHttpClient: OkHttpClient
    ): BankTransferApi = Retrofit
        .Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(BankTransferApi::class.java)

    @Provides
    @Singleton
    fun provideEPinApi(
        okHttpClient: OkHttpClient
    ): EPinApi = Retrofit
        .Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(EPinApi::class.java)


    /**
     * Application interceptors run in the order added, so the logging interceptor sees each
     * request before HeaderInterceptor handles it.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        header: HeaderInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                // At NONE the logging interceptor logs nothing, and raising the level here changes
                // logging for every API on this client.
                level = HttpLoggingInterceptor.Level.NONE
            })
            .addInterceptor(header)
            .connectTimeout(TIMEOUT_MIN, TimeUnit.MINUTES)
            .readTimeout(TIMEOUT_MIN, TimeUnit.MINUTES)
            .writeTimeout(TIMEOUT_MIN, TimeUnit.MINUTES)
            .build()
    }

    /**
     * The SharedPreferences comes from AppModule's provider, so header data and app settings share
     * one file.
     */
    @Provides
    @Singleton
    fun provideHeaderInterceptor(
        sharedPreferences: SharedPreferences
    ): HeaderInterceptor = HeaderInterceptor(sharedPreferences)

}
