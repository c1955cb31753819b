package com.microsoft.clarity.uv

import java.util.Timer
import java.util.TimerTask

/**
 * A repeating timer that can be stopped and started again: b starts a task, a stops it.
 */
class RepeatingTimer {
    private var timer: Timer? = null

    fun a() {
        timer?.cancel()
        timer = null
    }

    fun b(delay: Long, period: Long, task: TimerTask) {
        a()
        timer = Timer().apply { schedule(task, delay, period) }
    }

    /** Runs [action] once after [delay] milliseconds (the older screens' CountdownTimer). */
    fun schedule(delay: Long, action: () -> Unit) {
        a()
        timer = Timer().apply { schedule(timerTask(action), delay) }
    }

    /** Runs [action] after [delay] milliseconds, then every [period] milliseconds. */
    fun scheduleRepeating(delay: Long, period: Long, action: () -> Unit) = b(delay, period, timerTask(action))

    fun cancel() = a()

    private var handler: android.os.Handler? = null

    /**
     * Runs [action] on the main thread every [period] milliseconds, the first time one period
     * from now, until [stop] (the deal_detail deal page's refresh).
     */
    fun start(period: Long, action: () -> Unit) {
        stop()
        val main = android.os.Handler(android.os.Looper.getMainLooper())
        handler = main
        main.postDelayed(object : Runnable {
            override fun run() {
                action()
                main.postDelayed(this, period)
            }
        }, period)
    }

    fun stop() {
        a()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    private fun timerTask(action: () -> Unit) = object : TimerTask() {
        override fun run() = action()
    }
}
