/*
 * Supplies app-wide singletons through Dagger: a private SharedPreferences file under a fixed
 * name, one Gson instance, and an AppRepository built from the application context.
 */
package com.torlarel.wallet.di

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.torlarel.wallet.data.repository.AppRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object AppModule {
    /**
     * NetworkModule's HeaderInterceptor is built from this same SharedPreferences instance.
     */
    @Provides
    @Singleton
    fun provideSettingsSharedPref(
        @ApplicationContext appContext: Context
    ): SharedPreferences = appContext.getSharedPreferences("TorlarelSharedPref", Context.MODE_PRIVATE)


    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideAppRepository(@ApplicationContext appContext: Context) = AppRepository(appContext)
}
