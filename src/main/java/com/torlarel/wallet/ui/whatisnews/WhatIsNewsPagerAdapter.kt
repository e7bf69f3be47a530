/*
 * Feeds a pager a fixed set of five pages, each an image with a title and body text. The adapter
 * reports the list size as the page count and asks the view holder's factory for a freshly
 * inflated page. It then hands the item at each position to the holder's bind, so items and pages
 * stay in step by index.
 */
package com.torlarel.wallet.ui.whatisnews

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R

class WhatIsNewsPagerAdapter : RecyclerView.Adapter<WhatIsNewsPagerViewHolder>() {

    /**
     * Order here is page order, and adding or removing an entry changes the page count with no
     * other change.
     */
    val list = listOf(
        WhatIsNewsPagerItem(R.drawable.tutorial_1, R.string.what_is_news_item_1_title, R.string.what_is_news_item_1_body),
        WhatIsNewsPagerItem(R.drawable.tutorial_2, R.string.what_is_news_item_2_title, R.string.what_is_news_item_2_body),
        WhatIsNewsPagerItem(R.drawable.tutorial_3, R.string.what_is_news_item_3_title, R.string.what_is_news_item_3_body),
        WhatIsNewsPagerItem(R.drawable.tutorial_4, R.string.what_is_news_item_4_title, R.string.what_is_news_item_4_body),
        WhatIsNewsPagerItem(R.drawable.kyc_plus_with_padding, R.string.what_is_news_item_5_title, R.string.what_is_news_item_5_body),
    )

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatIsNewsPagerViewHolder {
        return WhatIsNewsPagerViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: WhatIsNewsPagerViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
