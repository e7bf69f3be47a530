/*
 * Shows queued status messages one at a time in a bar that slides down into place, stays for up to
 * three seconds and slides back up. addMessage queues a model and calls showNextMessage when no
 * cycle is running. showNextMessage binds the queue head to the text view, animates it in and
 * posts a timeout. The timeout runs dismissCurrentError, which drops the head and animates the bar
 * out; the end of that animation calls showNextMessage again after a short pause. isErrorShown
 * stays true for this whole chain and is cleared only when a pass finds the queue empty.
 */
package com.torlarel.wallet.ui.custom

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.torlarel.wallet.data.models.SlidingTopQueueModel
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.databinding.CustomSlidingTopMessageBinding
import com.torlarel.wallet.utils.extensions.getColorStateListById
import java.util.ArrayDeque

class SlidingTopMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        private const val IN_ANIMATION_DURATION = 800L
        /**
         * This works out to 600 ms, so sliding out is 200 ms quicker than sliding in.
         */
        private const val OUT_ANIMATION_DURATION = IN_ANIMATION_DURATION - 200L
        private const val MAX_SHOWN_DURATION = 3000L
        private const val NEXT_ERROR_DELAY = 500L
    }

    private val binding =
        CustomSlidingTopMessageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * While true, addMessage only queues the message, because the exit chain will reach the new
     * message on its own.
     */
    private var isErrorShown = false
    /**
     * True only while the queue head is the message bound and slid in. dismissCurrentError clears
     * it as the exit starts, so during the exit and the pause after it a onceTime call clears the
     * whole queue.
     */
    private var isHeadOnScreen = false

    /**
     * The head is the message being shown. It is removed when it is dismissed, not when it is
     * shown.
     */
    private val titleDescriptionPairErrorQueue = ArrayDeque<SlidingTopQueueModel>()
    private val maxDurationShownHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Posted once for each shown message with MAX_SHOWN_DURATION, so each message leaves after
     * 3000 ms.
     */
    private val privateMaxDurationRunnable =
        Runnable { dismissCurrentError() }

    /**
     * Does nothing on an empty queue. Removing everything from the handler with a null token
     * cancels any pending timeout. The exit animation then moves the chain on to the next message.
     */
    private fun dismissCurrentError() {
        if (titleDescriptionPairErrorQueue.size > 0) {
            maxDurationShownHandler.removeCallbacksAndMessages(null)
            titleDescriptionPairErrorQueue.removeFirst()
            isHeadOnScreen = false
            moveViewToAboveOfScreen()
        }
    }

    fun addMessage(message: String?, status: SlidingTopStatus, onceTime: Boolean = false) {
        val model = SlidingTopQueueModel(message, status)
        // For example, a queue of [A on screen, B, C] with onceTime message D becomes [A, D]. A
        // still leaves on its timer, and D follows it.
        if (onceTime) {
            // Drops waiting messages but keeps the head while it is the message on screen.
            val shown = if (isHeadOnScreen) titleDescriptionPairErrorQueue.peekFirst() else null
            titleDescriptionPairErrorQueue.clear()
            shown?.let { titleDescriptionPairErrorQueue.add(it) }
            // The same message already on screen is not queued again.
            if (shown == model) return
        }
        titleDescriptionPairErrorQueue.add(model)
        if (!isErrorShown)
            showNextMessage()

    }


    private fun showNextMessage() {
        // An empty queue ends the cycle by clearing isErrorShown, so the next addMessage starts a
        // new cycle.
        if (titleDescriptionPairErrorQueue.size > 0) {
            isErrorShown = true
            isHeadOnScreen = true
            // first is the head, which stays queued until dismissCurrentError removes it.
            titleDescriptionPairErrorQueue.first?.also {
                binding.messageTextView.setCompoundDrawablesWithIntrinsicBounds(
                    it.status.iconResId,
                    0,
                    0,
                    0
                )
                binding.messageTextView.backgroundTintList =
                    context?.getColorStateListById(it.status.colorResId)
                binding.messageTextView.text = (it.message)
            }
            moveViewToOriginalPosition()
            maxDurationShownHandler.postDelayed(privateMaxDurationRunnable, MAX_SHOWN_DURATION)
        } else
            isErrorShown = false

    }

    private fun moveViewToOriginalPosition() {
        val allView = binding.messageTextView
        // This is the off-screen y. For example, a height of 120 and a bottom margin of 16 give
        // -136. It is used only to snap the view back up if the entry animation is cancelled.
        val distance = -allView.height.toFloat() - ((allView.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
        // The resting y is the top margin, or 0 when the layout params carry no margins.
        val finalY = (allView.layoutParams as? MarginLayoutParams)?.topMargin?.toFloat() ?: 0f
        allView.animate()
            .y(finalY)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                    allView.y = distance
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            .setDuration(IN_ANIMATION_DURATION)
            // Render through a hardware layer while animating.
            .withLayer().start()
    }

    private fun moveViewToAboveOfScreen() {
        val allView = binding.messageTextView
        // This is the same off-screen y as on entry: the view's full height plus its bottom margin
        // above the top.
        val finalY = -allView.height.toFloat() - ((allView.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
        allView.animate()
            .y(finalY)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(OUT_ANIMATION_DURATION)
            // Render through a hardware layer while animating.
            .withLayer()
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The 500 ms gap separates consecutive messages. Here showNextMessage either
                    // shows the new head or ends the cycle.
                    Handler(Looper.getMainLooper()).postDelayed({
                        showNextMessage()
                    }, NEXT_ERROR_DELAY)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // A cancelled exit still leaves the view parked off screen.
                    allView.y = finalY
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            .start()
    }
}
