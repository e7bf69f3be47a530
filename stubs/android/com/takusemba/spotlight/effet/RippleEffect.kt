/*
 * Stand-in for the Spotlight tutorial library (com.takusemba.spotlight, Apache-2.0), which no
 * registry serves here. Only the members the app calls: a Spotlight covers the activity with an
 * overlay view on its decor view, cuts each target's shape out of a dimmed background, draws the
 * target's effect around it, shows the target's overlay view, and calls the target listeners as
 * it moves through its targets (next, finish).
 */
package com.takusemba.spotlight.effet

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt

/** A fading circle growing from radius [offset] to [radius] around the anchor. */
class RippleEffect(
    private val offset: Float,
    private val radius: Float,
    @ColorInt private val color: Int,
    override val duration: Long = DEFAULT_DURATION,
    override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR,
    override val repeatMode: Int = DEFAULT_REPEAT_MODE,
) : Effect {

    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        paint.color = color
        paint.alpha = (255 * (1 - value)).toInt()
        canvas.drawCircle(point.x, point.y, offset + (radius - offset) * value, paint)
    }

    companion object {
        const val DEFAULT_DURATION = 1000L
        val DEFAULT_INTERPOLATOR = DecelerateInterpolator(1f)
        const val DEFAULT_REPEAT_MODE = ValueAnimator.REVERSE
    }
}
