/*
 * Stand-in for the Spotlight tutorial library (com.takusemba.spotlight, Apache-2.0), which no
 * registry serves here. Only the members the app calls: a Spotlight covers the activity with an
 * overlay view on its decor view, cuts each target's shape out of a dimmed background, draws the
 * target's effect around it, shows the target's overlay view, and calls the target listeners as
 * it moves through its targets (next, finish).
 */
package com.takusemba.spotlight.effet

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/** Drawn around a target, behind its cut-out, with value repeating from 0 to 1. */
interface Effect {
    val duration: Long
    val interpolator: TimeInterpolator
    val repeatMode: Int
    fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint)
}
