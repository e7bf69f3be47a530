package com.torlarel.wallet.data.network.response.cards

import com.torlarel.wallet.data.network.response.users.Currency
import java.math.BigDecimal

data class GetExchangeRateResponse(
				val torlarelSellRate: BigDecimal?,
				val torlarelBuyRate: BigDecimal?,
				val currency: Currency?,
				val exchangeRateUUID: String?,
				val exchangeExpireTime: Long?
) {
				/**
				 * Buy text shows torlarelSellRate. A null currency or rate prints "null"; a rate of
				 * 32.5 gives "<symbol>1 ≈ 32.5 <TRY symbol>".
				 */
				fun getFormattedBuyExchangeRate() = "${currency?.symbol}1 ≈ $torlarelSellRate ${Currency.TRY.symbol}"

				/**
				 * Sell text shows torlarelBuyRate, the reverse of the buy pairing.
				 */
				fun getFormattedSellExchangeRate() = "${currency?.symbol}1 ≈ $torlarelBuyRate ${Currency.TRY.symbol}"
}
