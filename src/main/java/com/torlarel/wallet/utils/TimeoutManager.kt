/*
 * Keeps a three-minute countdown running while the user is logged in. Each request and each change
 * to the session status restarts it. When it runs out, it sets needToTimeout and calls the
 * registered listener. onPause stops the countdown and stamps the time, and onResume uses that
 * stamp to judge time spent in the background. In the staging flavor, start returns early, so the
 * countdown never runs.
 */
package com.torlarel.wallet.utils

import android.os.CountDownTimer
import com.torlarel.wallet.data.models.Flavor
import java.util.Calendar
import java.util.concurrent.TimeUnit

object TimeoutManager {
    private val TIME_OUT_DURATION: Long = 3 * 60 * 1000
    private val COUNT_DOWN_INTERVAL: Long = 1000
    private var timeInMillis: Long = 0
    var needToTimeout: Boolean = false
    private var listener: (() -> Unit)? = null

    /**
     * The timer is built during object initialisation, so the two constants must be declared above
     * it.
     */
    private val timer: CountDownTimer = object : CountDownTimer(getTimerDuration(), getCountDownInterval()) {

        override fun onTick(millisUntilFinished: Long) {
            if (!isLoggedIn) {
                cancel()
            }
        }

        override fun onFinish() {
            needToTimeout = true
            listener?.invoke()
        }
    }

    private var isLoggedIn: Boolean = false


    private fun getTimerDuration(): Long {
        return TIME_OUT_DURATION
    }

    private fun getCountDownInterval(): Long {
        return COUNT_DOWN_INTERVAL
    }

    fun setSessionStatus(isLoggedIn: Boolean) {
        this.isLoggedIn = isLoggedIn
        if (!isLoggedIn) needToTimeout = false
        start()
    }

    fun start() {
        if (Flavor.isStaging()) return
        timer.cancel()
        // Cancelling first makes every start a full three minutes rather than the time left.
        if (isLoggedIn) timer.start()
    }

    fun onResume() {
        if (timeInMillis != 0L) {
            val currentTimeInMillis: Long = Calendar.getInstance().timeInMillis
            // Paused at 10:00:00 and resumed at 10:03:01 gives 181 s, which is over 180, so the
            // session times out; exactly 180 s restarts instead.
            val timeDiffInSeconds = (TimeUnit.MILLISECONDS.toSeconds(currentTimeInMillis) -
                    TimeUnit.MILLISECONDS.toSeconds(timeInMillis))

            if (TimeUnit.MILLISECONDS.toSeconds(getTimerDuration()) < timeDiffInSeconds) {
                cancel()
                // The listener is not invoked on this path, so callers must check needToTimeout
                // themselves.
                needToTimeout = true
            } else {
                timeInMillis = 0
                start()
            }
        } else {
            start()
        }
    }

    fun onPause() {
        timer.cancel()
        timeInMillis = Calendar.getInstance().timeInMillis
    }

    fun cancel() {
        // Clearing the stamp makes the next onResume simply restart the countdown.
        timeInMillis = 0
        timer.cancel()
    }

    fun registerSessionTimeout(function: (() -> Unit)?) {
        listener = function
    }
}
