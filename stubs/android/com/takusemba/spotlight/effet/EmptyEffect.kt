/*
 * Stand-in for the Spotlight tutorial library (com.takusemba.spotlight, Apache-2.0), which no
 * registry serves here. Only the members the app calls: a Spotlight covers the activity with an
 * overlay view on its decor view, cuts each target's shape out of a dimmed background, draws the
 * target's effect around it, shows the target's overlay view, and calls the target listeners as
 * it moves through its targets (next, previous, finish).
 */
package com.takusemba.spotlight.effet

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.LinearInterpolator

/** The effect of a target that sets none: draws nothing. */
internal class EmptyEffect(
    override val duration: Long = 0L,
    override val interpolator: TimeInterpolator = LinearInterpolator(),
    override val repeatMode: Int = ValueAnimator.REVERSE,
) : Effect {
    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) = Unit
}
