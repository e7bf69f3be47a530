/*
 * Holds one user's profile, limits, verification state and app flags as mutable fields, each with
 * a default so an empty instance can be built. Two computed properties turn the stored status
 * strings into enum values.
 */
package com.torlarel.wallet.data.models

import java.math.BigDecimal
import java.util.Locale

/**
 * As a data class, equals, hashCode and copy cover every constructor field, and all of them are
 * vars.
 */
data class User(
    var firstOpenApp: Boolean = false,
    var id: Long? = null,
    var gsmNumber: String? = null,
    var email: String? = null,
    var name: String? = null,
    var birthdate: String? = null,
    var surname: String? = null,
    var kvkkChecked: Boolean? = null,
    var customerToken: String? = null,
    var tcIdentificationNumber: String? = null,
    var loadableLimit: BigDecimal? = null,
    var monthlyLoadableLimit: BigDecimal? = null,
    var cashWithdrawLimit: BigDecimal? = null,
    var loadableLimitDefault: BigDecimal? = null,
    var monthlyLoadableLimitDefault: BigDecimal? = null,
    var cashWithdrawLimitDefault: BigDecimal? = null,
    var kycStatus: String? = null,
    var kycProcessStatus: String? = null,
    var tempDate: String? = null,
    var maxAssignCardLimit: Int? = null,
    var maxAssignCardLimitDefault: Int? = null,
    var emailVerified: Boolean? = null,
    var accountAdvantagesViewedBefore: Boolean = false,
    var showNotifications: Boolean = true,
    var showedWhatIsNewsTutorial: Boolean = false,
    var lastIndexOfAccountNumber: String = "",
    var firebaseToken: String? = null,
    var deepLinkModel: DeepLink? = null,
    var isRatingDialogShowedBefore: Boolean = false,
    var isNewUser: Boolean = false
) {
    /**
     * Recomputed on each read: null gives NONE; otherwise the English-locale uppercase name is
     * looked up, so "none" gives NONE. Locale.ENGLISH keeps an "i" from becoming a Turkish dotted
     * capital I. A string with no matching constant makes valueOf throw IllegalArgumentException.
     */
    val kycStatusEnum: KycStatus
        get() = if (kycStatus == null) KycStatus.NONE else KycStatus.valueOf(kycStatus!!.uppercase(Locale.ENGLISH))

    /**
     * Same null-to-NONE and uppercase lookup as kycStatusEnum, applied to kycProcessStatus.
     */
    val kycProcessStatusEnum: KycProcessStatus
        get() = if (kycProcessStatus == null) KycProcessStatus.NONE else KycProcessStatus.valueOf(kycProcessStatus!!.uppercase(Locale.ENGLISH))
}
