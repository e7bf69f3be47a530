package com.torlarel.wallet.mobileServices.core

/**
 * The mobile services a device offers: Google's (GMS) or Huawei's (HMS).
 */
enum class MobileServiceType {
    GMS,
    HMS
}
