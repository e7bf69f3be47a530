/*
 * Converts the bank transfer screen's navigation arguments to and from a Bundle under the keys
 * "transferInfo", "isSuccessFromHistory" and "deepLinkData". toBundle and fromBundle must use the
 * same keys. Missing keys fall back to null or false, which match the constructor defaults.
 */
package com.torlarel.wallet.ui.transfers.create.bank.transfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.models.deeplink.EftTransferListModel
import com.torlarel.wallet.data.network.response.banktransfer.TransferInfo
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class BankTransferFragmentArgs(
    val transferInfo: TransferInfo? = null,
    val isSuccessFromHistory: Boolean = false,
    val deepLinkData: EftTransferListModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The kind of each class is checked at runtime; if TransferInfo were neither Parcelable
        // nor Serializable, nothing would be put under this key and fromBundle would yield null.
        if (Parcelable::class.java.isAssignableFrom(TransferInfo::class.java)) {
            result.putParcelable("transferInfo", this.transferInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransferInfo::class.java)) {
            result.putSerializable("transferInfo", this.transferInfo as Serializable?)
        }

        result.putBoolean("isSuccessFromHistory", this.isSuccessFromHistory)
        if (Parcelable::class.java.isAssignableFrom(EftTransferListModel::class.java)) {
            result.putParcelable("deepLinkData", this.deepLinkData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EftTransferListModel::class.java)) {
            result.putSerializable("deepLinkData", this.deepLinkData as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankTransferFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's TransferInfo and
            // EftTransferListModel classes when their values are read.
            bundle.setClassLoader(BankTransferFragmentArgs::class.java.classLoader)
            val tmpTransferInfo: TransferInfo?
            if (bundle.containsKey("transferInfo")) {
                // A key that is present but whose type cannot live in a bundle raises an exception
                // here instead of being cast.
                if (!Parcelable::class.java.isAssignableFrom(TransferInfo::class.java) && !Serializable::class.java.isAssignableFrom(
                        TransferInfo::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        "${TransferInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // bundle.get returns whatever is stored; a stored null stays null, while a value
                // of another type under this key fails the cast with ClassCastException.
                tmpTransferInfo = bundle.get("transferInfo") as TransferInfo?
            } else {
                tmpTransferInfo = null
            }

            val tmpIsSuccessFromHistory: Boolean = if (bundle.containsKey("isSuccessFromHistory")) {
                bundle.getBoolean("isSuccessFromHistory")
            } else {
                false
            }

            val tmpDeepLinkData: EftTransferListModel?
            if (bundle.containsKey("deepLinkData")) {
                if (!Parcelable::class.java.isAssignableFrom(EftTransferListModel::class.java)
                    && !Serializable::class.java.isAssignableFrom(EftTransferListModel::class.java)
                ) {
                    throw UnsupportedOperationException(
                        "${EftTransferListModel::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                tmpDeepLinkData = bundle.get("deepLinkData") as EftTransferListModel?
            } else {
                tmpDeepLinkData = null
            }
            // The arguments are positional, in constructor order: transferInfo,
            // isSuccessFromHistory, deepLinkData.
            return BankTransferFragmentArgs(tmpTransferInfo, tmpIsSuccessFromHistory, tmpDeepLinkData)
        }
    }
}
