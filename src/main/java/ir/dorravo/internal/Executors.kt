package ir.dorravo.internal

import ir.dorravo.internal.utils.common.Time

internal val cpuThread = MetrixExecutor("cpu thread")

internal val uiThread = MainExecutor()

/**
 * Runs on the SDK's worker thread.
 */
internal fun cpuExecutor(f: () -> Unit) = cpuThread.execute(f)

internal fun cpuExecutor(delay: Time, f: () -> Unit) = cpuThread.schedule(delay, f)

/**
 * Runs on the main thread.
 */
internal fun uiExecutor(f: () -> Unit) = uiThread.execute(f)

internal fun uiExecutor(delay: Time, f: () -> Unit) = uiThread.schedule(delay, f)
