package com.torlarel.wallet.data.models

import com.torlarel.wallet.data.models.deeplink.EftTransferListModel
import com.torlarel.wallet.data.models.deeplink.ExternalTransferModel

/**
 * Only deepLink is required; the other fields start null and can be filled in later.
 */
data class DeepLink(
    val deepLink: String,
    var campaignId: String? = null,
    var eftTransferListModel: EftTransferListModel? = null,
    var externalTransferModel: ExternalTransferModel? = null,
    var corporationId: Int? = null
)
