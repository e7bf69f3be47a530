/*
 * Shows a list of image strings in a RecyclerView, one item per string. setList swaps the
 * contents, and each bind passes its string to a holder that loads it.
 */
package com.torlarel.wallet.ui.multinet.main

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlarel.wallet.utils.extensions.clearThenAddAll

class MultinetPagerAdapter : RecyclerView.Adapter<MultinetPagerViewHolder>() {

    private val list = mutableListOf<String>()

    fun setList(list: List<String>) {
        this.list.clearThenAddAll(list)
        // No diff is computed, so all items are rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultinetPagerViewHolder {
        return MultinetPagerViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: MultinetPagerViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
