package com.torlarel.wallet.mobileServices.mapkit.factory

import android.content.Context
import com.torlarel.wallet.mobileServices.core.MobileServiceType

object MapFactory {

    /**
     * The map of the device's services. [apiKey] is Huawei's map key.
     */
    fun createAndGetMap(
        context: Context,
        mobileServiceType: MobileServiceType,
        apiKey: String?
    ): CommonMap = when (mobileServiceType) {
        MobileServiceType.GMS -> GoogleCommonMapImpl(context)
        MobileServiceType.HMS -> HuaweiCommonMapImpl(context, apiKey)
    }
}
