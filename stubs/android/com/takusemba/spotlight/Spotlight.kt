/*
 * Stand-in for the Spotlight tutorial library (com.takusemba.spotlight, Apache-2.0), which no
 * registry serves here. Only the members the app calls: a Spotlight covers the activity with an
 * overlay view on its decor view, cuts each target's shape out of a dimmed background, draws the
 * target's effect around it, shows the target's overlay view, and calls the target listeners as
 * it moves through its targets (next, finish).
 */
package com.takusemba.spotlight

import android.animation.TimeInterpolator
import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Shows [targets] one at a time over [container]; start() shows the first. */
class Spotlight private constructor(
    private val view: SpotlightView,
    private val targets: List<Target>,
    private val duration: Long,
    private val interpolator: TimeInterpolator,
    private val container: ViewGroup,
) {
    private var currentIndex = NO_POSITION

    /** Adds the overlay to the screen and shows the first target. */
    fun start() {
        if (view.parent != null) return
        container.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start()
        showTarget(0)
    }

    /** Ends the current target and shows the next one, or finishes after the last. */
    fun next() = showTarget(currentIndex + 1)

    /** Ends the current target and takes the overlay off the screen. */
    fun finish() {
        if (view.parent == null) return
        endCurrentTarget()
        view.animate().cancel()
        view.clear()
        container.removeView(view)
    }

    private fun showTarget(index: Int) {
        if (view.parent == null) return
        if (index >= targets.size) return finish()
        endCurrentTarget()
        currentIndex = index
        val target = targets[index]
        view.show(target)
        target.listener.onStarted()
    }

    private fun endCurrentTarget() {
        val index = currentIndex
        if (index == NO_POSITION) return
        currentIndex = NO_POSITION
        targets[index].listener.onEnded()
    }

    /** The app sets every part of each spotlight. */
    class Builder(private val activity: Activity) {
        private lateinit var targets: List<Target>
        private var duration = 0L
        private lateinit var interpolator: TimeInterpolator
        @ColorInt private var backgroundColor = 0

        fun setTargets(targets: List<Target>): Builder = apply { this.targets = targets }

        fun setBackgroundColorRes(@ColorRes backgroundColorRes: Int): Builder = apply {
            backgroundColor = ContextCompat.getColor(activity, backgroundColorRes)
        }

        fun setDuration(duration: Long): Builder = apply { this.duration = duration }

        fun setAnimation(interpolator: TimeInterpolator): Builder = apply { this.interpolator = interpolator }

        fun build(): Spotlight = Spotlight(
            view = SpotlightView(activity, backgroundColor),
            targets = targets,
            duration = duration,
            interpolator = interpolator,
            container = activity.window.decorView as ViewGroup,
        )
    }

    private companion object {
        const val NO_POSITION = -1
    }
}
