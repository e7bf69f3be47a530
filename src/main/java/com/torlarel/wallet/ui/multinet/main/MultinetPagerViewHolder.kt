/*
 * Holds one image view per item. create inflates the item layout, and bind turns the given string
 * into a Coil request that loads into that view.
 */
package com.torlarel.wallet.ui.multinet.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.torlarel.wallet.databinding.ItemMultinetInfoBinding

class MultinetPagerViewHolder(
    private val binding: ItemMultinetInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): MultinetPagerViewHolder {
            // The parent supplies the layout params, but the RecyclerView attaches the view
            // itself.
            val binding = ItemMultinetInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MultinetPagerViewHolder(binding)
        }
    }

    fun bind(image: String) {
        with(binding.imageView) {
            val request = ImageRequest.Builder(context)
                .data(image)
                .target(this)
                .build()
            // Loading is asynchronous, so bind returns before the image appears.
            Coil.imageLoader(context).enqueue(request)
        }
    }
}
