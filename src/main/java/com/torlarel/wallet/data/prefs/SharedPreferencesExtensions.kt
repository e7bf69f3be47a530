package com.torlarel.wallet.data.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.google.gson.Gson
import com.torlarel.wallet.data.models.User
import java.util.UUID

private const val KEY_USER = "user"
private const val KEY_TOKEN = "token"
private const val KEY_SYS_ACCESS_TOKEN = "sysAccessToken"
private const val KEY_DEVICE_ID = "deviceId"

private val gson = Gson()

/**
 * The stored user, kept as JSON; null when none was saved.
 */
fun SharedPreferences.getUser(): User? =
    getString(KEY_USER, null)?.let { gson.fromJson(it, User::class.java) }

fun SharedPreferences.setUser(user: User?) =
    edit().putString(KEY_USER, user?.let { gson.toJson(it) }).apply()

/**
 * The signed-in user's token; empty when none is stored.
 */
fun SharedPreferences.getToken(): String = getString(KEY_TOKEN, null).orEmpty()

fun SharedPreferences.setToken(token: String?) = edit().putString(KEY_TOKEN, token).apply()

/**
 * The token the app holds before a user signs in; empty when none is stored.
 */
fun SharedPreferences.getSysAccessToken(): String = getString(KEY_SYS_ACCESS_TOKEN, null).orEmpty()

fun SharedPreferences.setSysAccessToken(token: String?) =
    edit().putString(KEY_SYS_ACCESS_TOKEN, token).apply()

/**
 * Empty until setDeviceId has run once.
 */
fun SharedPreferences.getDeviceId(): String = getString(KEY_DEVICE_ID, null).orEmpty()

/**
 * Stores the device's Android ID, or a random UUID where the device gives none.
 */
@SuppressLint("HardwareIds")
fun SharedPreferences.setDeviceId(context: Context) {
    val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    edit().putString(KEY_DEVICE_ID, androidId.takeUnless { it.isNullOrBlank() } ?: UUID.randomUUID().toString()).apply()
}

/**
 * Wipes everything stored, the device id included.
 */
fun SharedPreferences.clear() = edit().clear().apply()
