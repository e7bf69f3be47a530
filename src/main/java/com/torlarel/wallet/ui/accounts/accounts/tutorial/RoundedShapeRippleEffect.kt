/*
 * Draws a spotlight ripple as a rounded rectangle around a fixed center. The rectangle grows
 * outward and fades as the animation value rises, and by default the animation runs back in
 * reverse.
 */
package com.torlarel.wallet.ui.accounts.accounts.tutorial

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.animation.DecelerateInterpolator
import com.takusemba.spotlight.effet.Effect
import java.util.concurrent.TimeUnit

class RoundedShapeRippleEffect(
    private val centerPointX: Float,
    private val centerPointY: Float,
    private val width: Float,
    private val height: Float,
    private val cornerRadius: Float,
    private val offset: Float,
    private val color: Int,
    override val duration: Long = DEFAULT_DURATION,
    override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR,
    override val repeatMode: Int = DEFAULT_REPEAT_MODE,
) : Effect {
    /**
     * Position comes from the constructor center, not from point. With value 0.5 and offset 20,
     * each side grows by 10, and alpha becomes 255 - 127.5, which truncates to 127.
     */
    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        val rippleOffset = value * offset
        val alpha = MAX_ALPHA * value

        paint.color = color
        // Alpha falls from fully opaque at value 0 to transparent at value 1.
        paint.alpha = (MAX_ALPHA - alpha).toInt()

        val finalRect =
            RectF(
                centerPointX - width / 2 - rippleOffset,
                centerPointY - height / 2 - rippleOffset,
                centerPointX + width / 2 + rippleOffset,
                centerPointY + height / 2 + rippleOffset
            )

        canvas.drawRoundRect(finalRect, cornerRadius, cornerRadius, paint)
    }

    companion object {
        private const val MAX_ALPHA = 255f
        val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(1000L)
        val DEFAULT_INTERPOLATOR = DecelerateInterpolator(1f)
        /**
         * REVERSE makes the ripple shrink back after growing instead of restarting from its
         * smallest size.
         */
        const val DEFAULT_REPEAT_MODE = ValueAnimator.REVERSE
    }
}
