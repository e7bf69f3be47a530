/*
 * Wraps one inflated page layout and fills it from a page item. create inflates against the parent
 * without attaching, since the recycler attaches the view itself. bind then sets the title, body
 * text and image from the item's resource ids.
 */
package com.torlarel.wallet.ui.whatisnews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.databinding.ItemWhatIsNewsInfoBinding

class WhatIsNewsPagerViewHolder(private val binding: ItemWhatIsNewsInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): WhatIsNewsPagerViewHolder {
            return WhatIsNewsPagerViewHolder(
                ItemWhatIsNewsInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    fun bind(item: WhatIsNewsPagerItem) {
        binding.titleTextView.setText(item.titleResId)
        binding.bodyTextView.setText(item.bodyResId)
        binding.iconImageView.setImageResource(item.iconResId)
    }
}
