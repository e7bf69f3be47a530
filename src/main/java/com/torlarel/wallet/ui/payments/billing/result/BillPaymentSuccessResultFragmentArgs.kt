/*
 * Holds the single required RegisterBillInitData argument of the bill-payment success screen and
 * converts it to and from a Bundle under the key "initData". toBundle chooses the storage form
 * from the type's interfaces, and fromBundle reverses it, failing fast on a missing key, a null
 * value or an unsupported type. navArgs in the fragment calls fromBundle on the fragment's
 * arguments.
 */
package com.torlarel.wallet.ui.payments.billing.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.ui.payments.billing.register.RegisterBillInitData
import java.io.Serializable

data class BillPaymentSuccessResultFragmentArgs(
    val initData: RegisterBillInitData,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RegisterBillInitData::class.java)) {
            result.putParcelable("initData", this.initData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterBillInitData::class.java)) {
            result.putSerializable("initData", this.initData as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterBillInitData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillPaymentSuccessResultFragmentArgs {
            // The class loader is set so that app-defined Parcelable classes can be unmarshalled
            // from the bundle.
            bundle.classLoader = BillPaymentSuccessResultFragmentArgs::class.java.classLoader
            val __initData : RegisterBillInitData?
            if (bundle.containsKey("initData")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterBillInitData::class.java) || Serializable::class.java.isAssignableFrom(RegisterBillInitData::class.java)) {
                    // A plain get reads the value whether it was put as Parcelable or
                    // Serializable.
                    __initData = bundle.get("initData") as RegisterBillInitData?
                    if (__initData == null) {
                        throw IllegalArgumentException("Argument \"initData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(RegisterBillInitData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default, so a caller must always supply initData.
                throw IllegalArgumentException("Required argument \"initData\" is missing and does not have an android:defaultValue")
            }
            return BillPaymentSuccessResultFragmentArgs(__initData)
        }
    }
}
