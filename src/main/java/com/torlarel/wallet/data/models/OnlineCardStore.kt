/*
 * Holds one online store entry and a DiffUtil callback that lets list adapters diff lists of
 * entries.
 */
package com.torlarel.wallet.data.models

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil

/**
 * Data class that specifies an online card store locally.
 */
data class OnlineCardStore(
    val slug: String,
    val title: String,
    @DrawableRes val iconResId: Int,
    val webUrl: String
) {

    companion object {

        /**
         * The slug decides item identity and data-class equality over all four fields decides
         * whether content changed, so slugs must be unique within a list.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OnlineCardStore>() {
            override fun areItemsTheSame(
                oldItem: OnlineCardStore,
                newItem: OnlineCardStore
            ) = oldItem.slug == newItem.slug

            override fun areContentsTheSame(
                oldItem: OnlineCardStore,
                newItem: OnlineCardStore
            ) = oldItem == newItem

        }
    }
}
