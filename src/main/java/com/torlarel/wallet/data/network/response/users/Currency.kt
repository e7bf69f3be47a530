/*
 * Currencies with a display symbol and name, which Account parcels by enum name.
 */
package com.torlarel.wallet.data.network.response.users

enum class Currency(val symbol: String, val currencyName: String) {

    TRY("₺", "TL"),
    USD("$", "Dolar"),
    EUR("€", "Euro"),
    NONE("", "")
}
