/*
 * Lottie value callback giving each frame a SRC_ATOP filter in the configured color, recoloring
 * visible pixels of the targeted layers.
 */
package com.meltenia.screens.nfc.view

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback

internal class ScanColorCallbackTwo<T>(private val nfcAnimationColor: String) :
    SimpleLottieValueCallback<ColorFilter> {
    override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter {
        // A fresh filter per frame; parseColor throws on an invalid color string.
        return PorterDuffColorFilter(Color.parseColor(nfcAnimationColor), PorterDuff.Mode.SRC_ATOP)
    }
}
