/*
 * Holds an IBAN check result and picks which commission from the EFT commission map applies, based
 * on the eligibility and working-hour flags.
 */
package com.torlarel.wallet.data.network.response.banktransfer

import com.torlarel.wallet.ui.transfers.create.bank.transfer.BankTransferCommission
import java.math.BigDecimal

data class CheckIbanResponse(
    val isEligible: Boolean = false,
    val isWorkingHour: Boolean = false,
    val bankName: String?,
    val description: String?,
    val transferAmountLimit: BigDecimal?,
    val nextWorkingDate: String?,
    val eftCommissionMap:EftCommissionMap?) {


    fun getCommission(): BigDecimal? {
        // Null only for an eligible IBAN outside working hours; for example, isEligible=false and
        // isWorkingHour=false still returns workingHours.
        return if (isWorkingHour || !isEligible && !isWorkingHour) {
            eftCommissionMap?.workingHours
        } else null
    }

    fun getBankTransferCommission(): BankTransferCommission {
        return BankTransferCommission(eftCommissionMap?.workingHours,eftCommissionMap?.timeOff,nextWorkingDate,description)
    }

    fun isWorkingHoursCommission(commission: BigDecimal?): Boolean {
        // BigDecimal equality counts scale, so 5.0 differs from 5.00.
        return commission == eftCommissionMap?.workingHours
    }
}
