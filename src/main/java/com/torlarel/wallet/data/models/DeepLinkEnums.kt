/*
 * Pairs each constant with one fixed string and finds a constant from such a string through
 * findByValue. Most strings are lowercase words run together, and a few are camel case or
 * uppercase.
 */
package com.torlarel.wallet.data.models

/**
 * value is the exact text that findByValue compares against. No two constants share a value, so a
 * lookup matches at most one.
 */
enum class DeepLinkEnums(val value: String) {
    EFT_TRANSFER_LIST_VIEW("efttransferlist"),
    I2I_TRANSFER_VIEW("operationsselectcardnamount"),
    CAMPAIGNS_VIEW("campaigns"),
    SETTINGS_VIEW("othersettings"),
    PROFILE_VIEW("otherprofile"),
    FAQ_VIEW("faq"),
    INVITE_FRIENDS_VIEW("otherinvitefriends"),
    PURCHASED_PIN_VIEW("otherpurchasedpin"),
    WEBSITE_VIEW("website"),
    NEAREST_LOCATIONS("nearestlocations"),
    KYC_VIEW("kyc"),
    CAMPAIGN_ID("campaignId"),
    IBAN("iban"),
    NAME("name"),
    DESC("desc"),
    AMOUNT("amount"),
    TYPE("type"),
    E("e"),
    PHONE("phone"),
    BARCODE_NUMBER("barcodeNumber"),
    CATEGORY_ID("categoryId"),
    ACCOUNTS_ADD_ACCOUNT("accountsaddaccount"),
    ADD_MONEY_MAIN("addmoneymain"),
    ADD_MONEY_BY_TRANSFER("addmoneybytransfer"),
    ADD_MONEY_BY_BANK("addmoneybybank"),
    ADD_MONEY_BY_CASH("addmoneybycash"),
    TRANSFERS_MAIN("transfersmain"),
    TRANSFER_I2M("transfersi2m"),
    TRANSFER_PAST("transferspast"),
    PAYMENTS_MAIN("paymentsmain"),
    PAYMENTS_SAVED("paymentssaved"),
    PAYMENTS_QR("paymentsqr"),
    PAYMENTS_E_PIN("paymentsepin"),
    PAYMENTS_CORPORATION("paymentcorporation"),
    OTHER_LIMIT("otherlimits"),
    OTHER_MAIN("othermain"),
    OTHER_SUPPORT("othersupport"),
    FOREIGN_USD("foreignusd"),
    FOREIGN_EUR("foreigneur"),
    FOREIGN_BUY_USD("foreignbuyusd"),
    FOREIGN_BUY_EUR("foreignbuyeur"),
    FOREIGN_SELL_USD("foreignsellusd"),
    FOREIGN_SELL_EUR("foreignselleur"),
    TORLAREL_PLUS("ininalplus"),
    /**
     * This value is uppercase, and the match is case-sensitive, so "url" finds nothing.
     */
    URL("URL");

    companion object {
        /**
         * Walks the constants in declaration order and returns the first whose value equals the
         * argument. A null argument or an unknown string returns null. For example, "faq" gives
         * FAQ_VIEW, while "FAQ" gives null.
         */
        fun findByValue(value: String?): DeepLinkEnums? {
            return values().firstOrNull { it.value == value }
        }
    }
}
