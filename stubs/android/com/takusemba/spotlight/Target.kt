/*
 * Stand-in for the Spotlight tutorial library (com.takusemba.spotlight, Apache-2.0), which no
 * registry serves here. Only the members the app calls: a Spotlight covers the activity with an
 * overlay view on its decor view, cuts each target's shape out of a dimmed background, draws the
 * target's effect around it, shows the target's overlay view, and calls the target listeners as
 * it moves through its targets (next, finish).
 */
package com.takusemba.spotlight

import android.graphics.PointF
import android.view.View
import com.takusemba.spotlight.effet.Effect
import com.takusemba.spotlight.shape.Shape

/** One spot: where it is, its shape and effect, the view shown with it, and its listener. */
class Target(
    val anchor: PointF,
    val shape: Shape,
    val effect: Effect,
    val overlay: View,
    val listener: OnTargetListener,
) {

    /** The app sets every part of each target. */
    class Builder {
        private lateinit var anchor: PointF
        private lateinit var shape: Shape
        private lateinit var effect: Effect
        private lateinit var overlay: View
        private lateinit var listener: OnTargetListener

        /** The centre of the spot, in the activity window's coordinates. */
        fun setAnchor(x: Float, y: Float): Builder = apply { anchor = PointF(x, y) }

        fun setShape(shape: Shape): Builder = apply { this.shape = shape }

        fun setEffect(effect: Effect): Builder = apply { this.effect = effect }

        fun setOverlay(overlay: View): Builder = apply { this.overlay = overlay }

        fun setOnTargetListener(listener: OnTargetListener): Builder = apply { this.listener = listener }

        fun build() = Target(anchor, shape, effect, overlay, listener)
    }
}
