/*
 * Horizontal progress bar whose drawable changes with the fill ratio: green below half, yellow
 * from half and red from three quarters. setMax and setProgress each pick the drawable again after
 * changing the bar. setProgress also raises small values to a floor of one percent of max, so a
 * tiny value still shows.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomHorizontalProgrssBarBinding

import kotlin.math.roundToInt

class HorizontalProgressBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding =
        CustomHorizontalProgrssBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The bar uses a max of 100 until setMax is called.
        binding.progressBar.max = DEFAULT_MAX
    }

    fun setMax(max: Int) {
        binding.progressBar.max = max
        controlProgress(binding.progressBar)
    }

    fun setProgress(progress: Int) {
        // With max 100 the floor is 1.0, which rounds to 1, so a progress of 0 or 1 becomes 1;
        // with max 300 the floor becomes 3.
        val minLimit = binding.progressBar.max * MIN_LIMIT_RATE
        binding.progressBar.progress = if (progress <= minLimit.roundToInt()) {
            minLimit.roundToInt()
        } else {
            progress
        }
        controlProgress(binding.progressBar)
    }

    private fun controlProgress(progressBar: ProgressBar) {
        // Float division, so 60 of 100 gives 0.6 and picks yellow, while 75 gives 0.75 and picks
        // red because both bounds are inclusive.
        val progressRate = progressBar.progress / progressBar.max.toFloat()
        progressBar.progressDrawable = if (progressRate >= PERCENT_SEVENTY_FIVE) {
            ContextCompat.getDrawable(context, R.drawable.state_progress_bar_red)
        } else if (progressRate >= PERCENT_FIFTY) {
            ContextCompat.getDrawable(context, R.drawable.state_progress_bar_yellow)
        } else {
            ContextCompat.getDrawable(context, R.drawable.state_progress_bar_green)
        }
    }

    companion object {
        private const val DEFAULT_MAX = 100
        private const val MIN_LIMIT_RATE = 0.01f
        private const val PERCENT_FIFTY = 0.50f
        private const val PERCENT_SEVENTY_FIVE = 0.75f
    }
}
