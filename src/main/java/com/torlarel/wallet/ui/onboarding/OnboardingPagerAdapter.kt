/*
 * Feeds a pager of six fixed onboarding pages. The list holds resource IDs per page,
 * onCreateViewHolder inflates a page holder, and onBindViewHolder hands the item at that position
 * to the holder.
 */
package com.torlarel.wallet.ui.onboarding

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlarel.wallet.R

class OnboardingPagerAdapter : RecyclerView.Adapter<OnboardingPagerViewHolder>() {
    /**
     * Order here is page order; getItemCount follows the list size, so adding an entry adds a
     * page.
     */
    val list: List<OnboardingPagerItem> = listOf(
        OnboardingPagerItem(R.drawable.on_boarding_1, R.string.on_boarding_1_title, R.string.on_boarding_1_desc),
        OnboardingPagerItem(R.drawable.on_boarding_2, R.string.on_boarding_2_title, R.string.on_boarding_2_desc),
        OnboardingPagerItem(R.drawable.on_boarding_3, R.string.on_boarding_3_title, R.string.on_boarding_3_desc),
        OnboardingPagerItem(R.drawable.on_boarding_4, R.string.on_boarding_4_title, R.string.on_boarding_4_desc),
        OnboardingPagerItem(R.drawable.on_boarding_5, R.string.on_boarding_5_title, R.string.on_boarding_5_desc),
        OnboardingPagerItem(R.drawable.on_boarding_6, R.string.on_boarding_6_title, R.string.on_boarding_6_desc)
    )

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OnboardingPagerViewHolder {
        return OnboardingPagerViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: OnboardingPagerViewHolder, position: Int) {
        // RecyclerView binds only positions below getItemCount, so indexing stays in range, e.g. 0
        // to 5 for six items.
        holder.bind(list[position], position)
    }
}
