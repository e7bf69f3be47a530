/*
 * Fills one MapLocationListItem row from a NearestLocation: the name as the title, the address as
 * the body, an optional start icon and an optional distance label. Instances come from create,
 * which inflates ItemMapLocationBinding against the parent without attaching it, as RecyclerView
 * requires.
 */
package com.torlarel.wallet.ui.accounts.cards.order.offline

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.locations.NearestLocation
import com.torlarel.wallet.databinding.ItemMapLocationBinding
import com.torlarel.wallet.ui.custom.MapLocationListItem

class OfflineCardStoreViewHolder(binding: ItemMapLocationBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val listItem: MapLocationListItem = binding.root
    private val grayStateList =
        ColorStateList.valueOf(ContextCompat.getColor(listItem.context, R.color.gray_100))
    private val horizontalPadding =
        listItem.resources.getDimensionPixelSize(R.dimen.horizontal_safe_area)

    fun bind(store: NearestLocation) {
        listItem.title = store.name
        listItem.body = store.address

        val iconEnum = store.iconEnum

        // A null iconEnum gives a null resource id, which is handed on to startIconResId as it is.
        val iconResId = iconEnum?.iconResId

        listItem.startIconResId = iconResId

        // A distance of 1.2 becomes "1.2", a space and the R.string.km text. A null distance gives
        // a null distanceText, so the row shows no distance value.
        val formattedDistance =
            if (store.distance != null) "${store.distance} ${listItem.resources.getString(R.string.km)}" else null

        listItem.distanceText = formattedDistance
    }

    companion object {
        fun create(parent: ViewGroup): OfflineCardStoreViewHolder =
            OfflineCardStoreViewHolder(
                ItemMapLocationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
