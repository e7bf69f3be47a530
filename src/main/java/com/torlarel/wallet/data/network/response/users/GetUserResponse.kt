/*
 * Models the user profile returned by the network, maps its KYC status strings to enum values, and
 * merges selected fields into the user already kept in SharedPreferences. saveUserToPref reads
 * that stored user with getUser, overwrites fields from this response, then writes the object back
 * with setUser.
 */
package com.torlarel.wallet.data.network.response.users

import android.content.SharedPreferences
import com.torlarel.wallet.data.models.KycProcessStatus
import com.torlarel.wallet.data.models.KycStatus
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setUser
import java.math.BigDecimal
import java.util.Locale

/**
 * Every property is nullable, so callers must handle absent values; the two enum getters map a
 * null status to NONE instead.
 */
data class GetUserResponse(
    val customerId: Long?,
    val customerToken: String?,
    val name: String?,
    val surname: String?,
    val email: String?,
    val tcIdentificationNumber: String?,
    val gsmNumber: String?,
    val birthDate: String?,
    val password: String?,
    val status: String?,
    val motherMaidenName: String?,
    val registrationChannel: String?,
    val loadableLimit: BigDecimal?,
    val monthlyLoadableLimit: BigDecimal?,
    val cashWithdrawLimit: BigDecimal?,
    val loadableLimitDefault: BigDecimal?,
    val monthlyLoadableLimitDefault: BigDecimal?,
    val cashWithdrawLimitDefault: BigDecimal?,
    val maxAssignCardLimit: Int?,
    val maxAssignCardLimitDefault: Int?,
    val kycStatus: String?,
    val kycProcessStatus: String?,
    val showMenu: Boolean?,
    val totalActiveCardBalance: BigDecimal?,
    val tempDate: String?,
    val activeWalletCampaignIdList: List<Int>?,
    val emailAllowed: Boolean?,
    val phoneAllowed: Boolean?,
    val smsAllowed: Boolean?,
    val kvkkChecked: Boolean?,
    val motherMaidenNameEmpty: Boolean?,
    val emailVerified: Boolean?
) {
    /**
     * A null kycStatus yields KycStatus.NONE; otherwise the text is upper-cased with
     * Locale.ENGLISH, so "abc" becomes "ABC", and valueOf throws IllegalArgumentException when no
     * constant has that exact name. The fixed locale keeps casing independent of device settings
     * such as Turkish dotted i.
     */
    val kycStatusEnum get() = if(kycStatus == null){KycStatus.NONE}else{kycStatus.uppercase(Locale.ENGLISH).let {
        KycStatus.valueOf(it)}}
    /**
     * Same rule as kycStatusEnum: null gives NONE, and any other text must upper-case to an
     * existing KycProcessStatus name.
     */
    val kycProcessStatusEnum get() = if(kycProcessStatus == null){KycProcessStatus.NONE}else{kycProcessStatus.uppercase(
        Locale.ENGLISH).let {
        KycProcessStatus.valueOf(it)}}

    /**
     * Does nothing when no user was stored before. Each copied field is overwritten even when the
     * response value is null, while fields not listed here, such as status, password and showMenu,
     * keep their stored values.
     */
    fun saveUserToPref(sharedPreferences: SharedPreferences){
        sharedPreferences.getUser()?.let {
            it.apply {
                customerToken = this@GetUserResponse.customerToken
                name = this@GetUserResponse.name
                surname = this@GetUserResponse.surname
                birthdate = this@GetUserResponse.birthDate
                email = this@GetUserResponse.email
                gsmNumber = this@GetUserResponse.gsmNumber
                tcIdentificationNumber = this@GetUserResponse.tcIdentificationNumber
                kvkkChecked = this@GetUserResponse.kvkkChecked
                kycStatus = this@GetUserResponse.kycStatus
                kycProcessStatus = this@GetUserResponse.kycProcessStatus
                loadableLimit = this@GetUserResponse.loadableLimit
                monthlyLoadableLimit = this@GetUserResponse.monthlyLoadableLimit
                cashWithdrawLimit = this@GetUserResponse.cashWithdrawLimit
                maxAssignCardLimit = this@GetUserResponse.maxAssignCardLimit
                maxAssignCardLimitDefault = this@GetUserResponse.maxAssignCardLimitDefault
                loadableLimitDefault = this@GetUserResponse.loadableLimitDefault
                monthlyLoadableLimitDefault = this@GetUserResponse.monthlyLoadableLimitDefault
                cashWithdrawLimitDefault = this@GetUserResponse.cashWithdrawLimitDefault
                tempDate = this@GetUserResponse.tempDate
                emailVerified = this@GetUserResponse.emailVerified
            }.also {
                // Persists the modified object; without this call the assignments above would stay
                // in memory only.
                sharedPreferences.setUser(it)
            }
        }
    }
}
