/*
 * Each constant pairs a full event key with a shorter event name, and findEvent maps a raw key
 * string back to its constant.
 */
package com.torlarel.wallet.data.models.events

enum class RelatedEvents(val key: String, val shortEvent: String) {
    LOGIN_INTERRUPTED_VIEW("Login_Interrupted_VIEW", "LoginInt_VIEW"),
    LOGIN_INTERRUPTEDTCKN_VIEW("Login_InterruptedTCKN_VIEW", "LoginIntTCKN_VIEW"),
    KALANAKTIFHESAPADET("kalanAktifHesapAdet", "kalanAktifHesap"),
    EFT_ILERI_IPT_SUCC("EFT_Ileri_Ipt_SUCC", "EFT_Ileri_Ipt_SUC"),
    ALDIGIMEPINLER_VIEW("AldigimEpinler_VIEW", "AldigimEpinler"),
    KYC_EPOSTA_DOGRULANDI_STATUS("KYC_Eposta_Dogrulandi_STATUS", "KYC_Eposta_Status"),
    EPOSTA_DOGRULANDI_STATUS("Eposta_Dogrulandi_STATUS", "Eposta_Dogrulandi"),;

    companion object {
        /**
         * Does an exact, case-sensitive match on key, not on shortEvent, so an unknown key gives
         * null.
         */
        fun findEvent(key: String) = values().find { it.key == key }
    }
}
