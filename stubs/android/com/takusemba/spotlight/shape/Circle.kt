/*
 * Stand-in for the Spotlight tutorial library (com.takusemba.spotlight, Apache-2.0), which no
 * registry serves here. Only the members the app calls: a Spotlight covers the activity with an
 * overlay view on its decor view, cuts each target's shape out of a dimmed background, draws the
 * target's effect around it, shows the target's overlay view, and calls the target listeners as
 * it moves through its targets (next, finish).
 */
package com.takusemba.spotlight.shape

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.DecelerateInterpolator

/** A circle of [radius] around the anchor. */
class Circle(
    private val radius: Float,
    override val duration: Long = DEFAULT_DURATION,
    override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR,
) : Shape {

    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        canvas.drawCircle(point.x, point.y, value * radius, paint)
    }

    companion object {
        const val DEFAULT_DURATION = 500L
        val DEFAULT_INTERPOLATOR = DecelerateInterpolator(2f)
    }
}
