package ir.dorravo.internal.utils.common

import java.util.concurrent.TimeUnit

/**
 * An amount of time in a unit, as the executors take their delays.
 */
class Time(val value: Long, val unit: TimeUnit) {
    fun toMillis(): Long = unit.toMillis(value)
}

/**
 * The delay before retry number [retryCount] (1 for the first): [base] seconds, doubled for each
 * retry after the first, e.g. 10, 20, 40 s for base 10.
 */
fun secondsExponentialBackoff(base: Int, retryCount: Int): Time =
    Time(base.toLong() shl (retryCount - 1).coerceAtLeast(0), TimeUnit.SECONDS)
