/*
 * Enum that maps each payment type to a fixed display string. findByValue turns such a string back
 * into its constant.
 */
package com.torlarel.wallet.data.network.request.banktransfer

enum class PaymentType(val value: String) {
    DUES("Aidat"), SALARY("Çalışan ödemesi"), OTHER_RENTS("Diğer kiralar"), OTHER_PAYMENTS("Diğer ödemeler"),
    SHOPPING("E-ticaret ödemesi"), EDUCATION("Eğitim"), WORK_PLACE_RENT("İşyeri kirası"), HOME_RENT("Konut kirası"),
    INVESTMENT("Yatırım");

    companion object {
        /**
         * Scans values() in order and returns the first exact, case-sensitive match, or null for
         * any unknown string.
         */
        fun findByValue(value: String): PaymentType? {
            for (paymentType in values()) {
                if (paymentType.value == value) return paymentType
            }
            return null
        }
    }
}
