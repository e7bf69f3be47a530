/*
 * Holds the settings for an alert bottom sheet (icon, tint, title, body, up to three button
 * labels, cancelability and click callbacks) and flattens them into a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. A callback survives the
 * trip only if it can be Java-serialized; otherwise it is written as null and comes back null.
 */
package com.torlarel.wallet.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable

data class AlertBottomSheetConfiguration(
    val iconResId: Int? = null,
    val iconTintResId: Int? = null,
    val title: String? = null,
    val body: String? = null,
    val positiveButtonTextResId: Int? = null,
    val negativeButtonTextResId: Int? = null,
    val neutralButtonTextResId: Int? = null,
    val isCancelable: Boolean = true,
    val onPositiveButtonClick: (() -> Unit)? = null,
    val onNegativeButtonClick: (() -> Unit)? = null,
    val onNeutralButtonClick: (() -> Unit)? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, iconResId = 7 writes 1 then 7, while null writes only 0, so the reader must
        // check the flag before it consumes another int.
        parcel.writeInt(iconResId?.let { 1 } ?: 0)
        iconResId?.let { parcel.writeInt(it) }

        parcel.writeInt(iconTintResId?.let { 1 } ?: 0)
        iconTintResId?.let { parcel.writeInt(it) }

        parcel.writeString(title)
        parcel.writeString(body)

        parcel.writeInt(positiveButtonTextResId?.let { 1 } ?: 0)
        positiveButtonTextResId?.let { parcel.writeInt(it) }

        parcel.writeInt(negativeButtonTextResId?.let { 1 } ?: 0)
        negativeButtonTextResId?.let { parcel.writeInt(it) }

        parcel.writeInt(neutralButtonTextResId?.let { 1 } ?: 0)
        neutralButtonTextResId?.let { parcel.writeInt(it) }

        // Stored as 1 or 0, and the reader turns any nonzero value back into true.
        parcel.writeInt(if (isCancelable) 1 else 0)

        // The click callbacks go last, after every primitive field, in the same positive,
        // negative, neutral order the reader uses. A callback that cannot be serialized is
        // written as null.
        parcel.writeSerializable(onPositiveButtonClick.asSerializableOrNull())
        parcel.writeSerializable(onNegativeButtonClick.asSerializableOrNull())
        parcel.writeSerializable(onNeutralButtonClick.asSerializableOrNull())
    }

    /**
     * Returns the callback only when it is a Serializable lambda that also writes without error.
     * The test write goes to a discarded in-memory stream, and an IOException, including a
     * NotSerializableException from a captured value, yields null instead of failing the whole
     * parcel write.
     */
    private fun (() -> Unit)?.asSerializableOrNull(): Serializable? {
        val callback = this as? Serializable ?: return null
        return try {
            ObjectOutputStream(ByteArrayOutputStream()).use { it.writeObject(callback) }
            callback
        } catch (e: IOException) {
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or reordering a
     * field on one side only shifts every later read.
     */
    companion object CREATOR : Parcelable.Creator<AlertBottomSheetConfiguration> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AlertBottomSheetConfiguration {
            // Nullable ints are written as a presence flag followed by the value
            return AlertBottomSheetConfiguration(
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt() != 0,
                parcel.readSerializable() as (() -> Unit)?,
                parcel.readSerializable() as (() -> Unit)?,
                parcel.readSerializable() as (() -> Unit)?
            )
        }

        override fun newArray(size: Int): Array<AlertBottomSheetConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
