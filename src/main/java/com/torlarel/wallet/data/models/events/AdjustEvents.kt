/*
 * Pairs each event's name key with a short code, and lets callers map a code back to its constant.
 */
package com.torlarel.wallet.data.models.events

enum class AdjustEvents(val key: String, val code: String) {

    KYT_SUCC_VIEW("Kyt_Succ_VIEW","o2xh4f"),

    SNL_FZK_SUCC_STATUS("SnlFzk_Succ_STATUS", "j1wudr"),

    KKILEYUKLE_SUCC_VIEW("KKileYukle_Succ_VIEW", "986ung"),

    GIRIS_SUCC_VIEW("Giris_Succ_VIEW", "u6l8zu"),

    EPIN_SATIN_AL_SUCCESS_VIEW("EpinSatinAl_Succ_VIEW","ce5x6n"),

    FATODEME_SUCC_VIEW("FatOdeme_Succ_VIEW","fcjce7"),

    PARAG_SUCC_VIEW("ParaG_Succ_VIEW","djx75u"),

    FZK_DVM("Fzk_Dvm","xmalfn"),

    NOKTA_VIEW("Nokta_VIEW","23t48o"),

    KAMPANYALAR_VIEW("Kampanyalar_VIEW","xz0eba"),

    SPEND_SUCCESS("Spend_success","z14dfk");

    companion object{
        /**
         * Scans every constant in declaration order and returns the first whose code matches
         * exactly, case included, or null when none does.
         */
        fun findEvent(code: String): AdjustEvents? {
            return AdjustEvents.values().find { it.code == code }
        }
    }

}
