/*
 * Mutable Parcelable record of one brand-product purchase, carried between screens inside a
 * Bundle; count defaults to 1 and every other field starts as null.
 */
package com.torlarel.wallet.ui.payments.epin.transferdetails

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

@Parcelize
data class BrandProductTransferData(
    var price: BigDecimal? = null,
    var totalPrice: BigDecimal? = null,
    var count: Int = 1,

    var brandName: String? = null,
    var customerToken: String? = null,
    var product: Int? = null,
    var quantity: Int? = null,
    var cardToken: String? = null,
    var amount: BigDecimal? = null,
    var productName: String? = null,
    var publisherId: Int? = null,
    var brandId: Int? = null
) : Parcelable
