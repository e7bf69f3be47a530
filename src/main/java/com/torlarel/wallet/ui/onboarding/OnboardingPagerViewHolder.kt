/*
 * Displays one onboarding page: create inflates the item layout into a binding, and bind sets the
 * title, body text and image from an item's resource IDs.
 */
package com.torlarel.wallet.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlarel.wallet.databinding.ItemOnboardingBinding

class OnboardingPagerViewHolder(
    private val binding: ItemOnboardingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: OnboardingPagerItem,
        position: Int
    ) {
        binding.run {
            titleTextView.setText(item.titleResId)
            bodyTextView.setText(item.bodyResId)
            iconImageView.setImageResource(item.iconResId)
        }
    }

    companion object {
        /**
         * Passes parent for layout parameters but attachToRoot false, since RecyclerView attaches
         * the view itself.
         */
        fun create(parent: ViewGroup) = OnboardingPagerViewHolder(
            ItemOnboardingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
