/*
 * Pairs each transfer status with its display text and an info card type.
 */
package com.torlarel.wallet.data.models

enum class TransferStatus(val value: String, val infoCardType: InfoCardType) {

    SUCCESS("Gönderildi", infoCardType = InfoCardType.SUCCESS),
    FAILED("İşlem Başarısız", infoCardType = InfoCardType.ERROR),
    ORDER("Talimat alındı", infoCardType = InfoCardType.INFO),
    ;


    companion object {

        /**
         * Matches on exact display text, so null or unknown text returns null.
         */
        fun findByValue(value: String?): TransferStatus? {
            return values().find {
                it.value == value
            }
        }
    }

}
