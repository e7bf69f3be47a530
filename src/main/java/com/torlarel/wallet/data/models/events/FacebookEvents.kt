/*
 * Pairs three Events keys with Facebook event names; findEvent matches the event field, not key,
 * and returns the first match or null.
 */
package com.torlarel.wallet.data.models.events

enum class FacebookEvents(val key: String, val event: String) {

    SNLFZK_SUCC_STATUS("SnlFzk_Succ_STATUS", "subscribe"),
    KKILEYUKLE_SUCC_VIEW("KKileYukle_Succ_VIEW", "fb_mobile_purchase"),
    GIRIS_SUCC_VIEW("Giris_Succ_VIEW", "achieve Level"),
    ;

    companion object {
        fun findEvent(event: String): FacebookEvents? {
            for (fb in values()) {
                if (fb.event == event) {
                    return fb
                }
            }
            return null
        }
    }
}
