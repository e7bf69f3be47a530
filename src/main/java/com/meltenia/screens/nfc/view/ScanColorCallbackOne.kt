/*
 * Lottie value callback that tints animated layers with one fixed color string, painted over their
 * pixels with SRC_ATOP.
 */
package com.meltenia.screens.nfc.view

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback

internal class ScanColorCallbackOne<T>(private val nfcAnimationColor: String) :
    SimpleLottieValueCallback<ColorFilter> {
    override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter {
        // Parsed on every frame; a malformed string makes parseColor throw.
        return PorterDuffColorFilter(Color.parseColor(nfcAnimationColor), PorterDuff.Mode.SRC_ATOP)
    }
}
