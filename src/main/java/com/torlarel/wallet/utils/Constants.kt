/*
 * Shared values: two chatbot URL templates whose numbered placeholders take app id, key, user id,
 * device name and OS, plus the age limit isOver18 uses.
 */
package com.torlarel.wallet.utils

object Constants {
    const val CHAT_BOT_LINK_TEST = "https://public.jetlink.io/Home/MobilSDK?appId={0}&appKey={1}&userId={2}&mobileSDKType=android&mobileDeviceName={3}&mobileDeviceOS={4}&MobileSDKVersion=webview"
    const val CHAT_BOT_LINK_PROD = "https://chatbot.example/Home/MobilSDK?appId={0}&appKey={1}&userId={2}&mobileSDKType=android&mobileDeviceName={3}&mobileDeviceOS={4}&MobileSDKVersion=webview"

    const val RELATED_EVENT_TIMEOUT = 30

    const val YEARS_18 = 18
}
