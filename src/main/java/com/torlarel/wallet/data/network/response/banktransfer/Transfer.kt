/*
 * Models one bank transfer entry that can be sent through a Parcel and diffed in a RecyclerView
 * list. Status and display date are recomputed on each read. writeToParcel and createFromParcel
 * must keep the same field order, with each nullable Long behind an int flag.
 */
package com.torlarel.wallet.data.network.response.banktransfer

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.torlarel.wallet.data.models.ApiDateFormats
import com.torlarel.wallet.data.models.TransferStatus
import com.torlarel.wallet.utils.millisToDateFormat

data class Transfer(
        val transferId: Long?,
        val bankName: String?,
        val receiverName: String?,
        val statusCode: String?,
        val statusDescription: String?,
        val creationTime: Long?
) : Parcelable {

    /**
     * Looked up from statusDescription, not statusCode.
     */
    val status: TransferStatus?
        get() = TransferStatus.findByValue(statusDescription)

    /**
     * Null when creationTime is null; otherwise the millisecond value is formatted with the
     * month-day pattern.
     */
    val formattedCreationTime: String?
        get() = creationTime?.let { it.millisToDateFormat(ApiDateFormats.MONTH_DAY_PATTERN) }

    companion object {

        //region DiffUtil.ItemCallback<Transfer>

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Transfer>() {
            // Identity rests on transferId alone, so two items that both have a null id count as
            // the same item.
            override fun areItemsTheSame(oldItem: Transfer, newItem: Transfer) =
                    oldItem.transferId == newItem.transferId

            // Data-class equality compares only the six constructor fields.
            override fun areContentsTheSame(oldItem: Transfer, newItem: Transfer) =
                    oldItem == newItem
        }

        //endregion

        //region Parcelable.Creator<Transfer>

        @JvmField
        val CREATOR: Parcelable.Creator<Transfer> = object : Parcelable.Creator<Transfer> {
            // Reads a flag int, where nonzero means a long follows, then four strings, then the
            // flag for creationTime.
            override fun createFromParcel(source: Parcel) = Transfer(
                    if (source.readInt() != 0) source.readLong() else null,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) source.readLong() else null
            )

            override fun newArray(size: Int) = arrayOfNulls<Transfer>(size)
        }

        //endregion

    }

    //region Parcelable

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 and then the value, or only 0 when null, so the reader knows whether a long
        // follows.
        transferId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(bankName)
        dest.writeString(receiverName)
        dest.writeString(statusCode)
        dest.writeString(statusDescription)
        creationTime?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
    }

    //endregion
}
