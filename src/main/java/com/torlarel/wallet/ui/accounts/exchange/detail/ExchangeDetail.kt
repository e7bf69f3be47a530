/*
 * Carries a verified currency exchange quote between screens as a Parcelable. Amounts, currencies,
 * tax and the verify token come from the verify response, while the TRY account, exchange type and
 * rate come from the caller; createFromVerifyExchangeResponse joins the two.
 */
package com.torlarel.wallet.ui.accounts.exchange.detail

import android.os.Parcelable
import com.torlarel.wallet.data.network.response.cards.ExchangeType
import com.torlarel.wallet.data.network.response.cards.VerifyExchangeResponse
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.data.network.response.users.Currency
import java.math.BigDecimal
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable. exchangeCurrency is not written to the parcel but is recomputed when
 * the object is rebuilt: TRY to USD gives USD, EUR to TRY gives EUR, and if neither side is TRY
 * the source currency is used.
 */
@Parcelize
data class ExchangeDetail(
    val calculatedSourceAmount: BigDecimal?,
    val sourceCurrency: Currency?,
    val calculatedTargetAmount: BigDecimal?,
    val targetCurrency: Currency?,
    val exchangeVerifyToken: String?,
    val totalSourceAmount: BigDecimal?,
    val exchangeTax: BigDecimal?,
    val tryAccount: Account?,
    val exchangeType: ExchangeType?,
    val exchangeRate: BigDecimal?
) : Parcelable {
    // The currency on the non-TRY side of the exchange
    @IgnoredOnParcel
    val exchangeCurrency: Currency? =
        if (sourceCurrency == Currency.TRY) targetCurrency else sourceCurrency

    companion object {
        fun createFromVerifyExchangeResponse(
            verifyExchangeResponse: VerifyExchangeResponse,
            tryAccount: Account?,
            exchangeType: ExchangeType?,
            exchangeRate: BigDecimal?
        ): ExchangeDetail {
            // Arguments are positional and several share a type (BigDecimal, Currency), so
            // swapping two would still compile; their order must match the constructor.
            return ExchangeDetail(
                verifyExchangeResponse.calculatedSourceAmount,
                verifyExchangeResponse.sourceCurrency,
                verifyExchangeResponse.calculatedTargetAmount,
                verifyExchangeResponse.targetCurrency,
                verifyExchangeResponse.exchangeVerifyToken,
                verifyExchangeResponse.totalSourceAmount,
                verifyExchangeResponse.exchangeTax,
                tryAccount,
                exchangeType,
                exchangeRate
            )
        }
    }
}
