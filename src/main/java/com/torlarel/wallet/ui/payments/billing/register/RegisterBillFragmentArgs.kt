/*
 * Carries the one required navigation argument for the bill-registration screen, turning a
 * RegisterBillInitData into a Bundle and back. toBundle stores it under the key "initData", and
 * fromBundle reads that same key, so the two must agree on it. fromBundle throws when the key is
 * missing or holds null, so callers must always supply the value.
 */
package com.torlarel.wallet.ui.payments.billing.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class RegisterBillFragmentArgs(
    val initData: RegisterBillInitData

) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // RegisterBillInitData implements Parcelable, so this branch runs, and the Serializable
        // and exception branches are not reached for this type.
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
        fun fromBundle(bundle: Bundle): RegisterBillFragmentArgs {
            // Setting the class loader lets the bundle find RegisterBillInitData's CREATOR when it
            // unparcels the value.
            bundle.setClassLoader(RegisterBillFragmentArgs::class.java.classLoader)
            val __initData : RegisterBillInitData?
            if (bundle.containsKey("initData")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterBillInitData::class.java) ||
                    Serializable::class.java.isAssignableFrom(RegisterBillInitData::class.java)) {
                    __initData = bundle.get("initData") as RegisterBillInitData?
                } else {
                    throw UnsupportedOperationException(RegisterBillInitData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails, because initData is non-null.
                if (__initData == null) {
                    throw IllegalArgumentException("Argument \"initData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"initData\" is missing and does not have an android:defaultValue")
            }
            return RegisterBillFragmentArgs(__initData)
        }
    }
}
