/*
 * Holds one onboarding page as resource IDs for an image, a title and body text.
 */
package com.torlarel.wallet.ui.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingPagerItem(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val bodyResId: Int
)
