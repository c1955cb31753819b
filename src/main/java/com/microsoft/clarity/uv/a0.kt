package com.microsoft.clarity.uv

import java.util.Timer
import java.util.TimerTask

/**
 * A repeating timer that can be stopped and started again: b starts a task, a stops it.
 */
class a0 {
    private var timer: Timer? = null

    fun a() {
        timer?.cancel()
        timer = null
    }

    fun b(delay: Long, period: Long, task: TimerTask) {
        a()
        timer = Timer().apply { schedule(task, delay, period) }
    }
}
