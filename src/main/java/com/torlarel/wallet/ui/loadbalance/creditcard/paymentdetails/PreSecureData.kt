/*
 * Bundles a PaymentData with a PreSecureLoadBalanceResponse into one Parcelable, writing the
 * payment fields inline first and then the response.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails

import android.os.Parcel
import android.os.Parcelable
import com.torlarel.wallet.data.network.response.cards.PreSecureLoadBalanceResponse

data class PreSecureData(
    val paymentData: PaymentData,
    val response: PreSecureLoadBalanceResponse
) : Parcelable {
    /**
     * Reads paymentData inline before the response, matching the write order. The response is read
     * with its class loader and asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        paymentData = PaymentData.CREATOR.createFromParcel(parcel),
        response = parcel.readParcelable(PreSecureLoadBalanceResponse::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written directly instead of through writeParcelable, so no type marker precedes it. That
        // is why the reader calls PaymentData.CREATOR itself.
        paymentData.writeToParcel(parcel, 0)
        parcel.writeParcelable(response, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreSecureData> {
        override fun createFromParcel(parcel: Parcel): PreSecureData {
            return PreSecureData(parcel)
        }

        override fun newArray(size: Int): Array<PreSecureData?> {
            return arrayOfNulls(size)
        }
    }
}
