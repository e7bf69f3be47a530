/*
 * Supplies a Turkish locale, rebuilt on each read of trLocale.
 */
package com.torlarel.wallet.utils

import java.util.Locale

object LocalizationUtils {

    val trLocale: Locale get() = Locale("tr", "TR")
}
