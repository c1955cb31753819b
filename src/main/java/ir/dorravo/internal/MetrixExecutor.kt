/*
 * A scheduled thread pool with a name used in error reports, which passes each failure a task ends
 * with to ExceptionCatcher.
 */
package ir.dorravo.internal

import ir.dorravo.internal.utils.common.Time

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal open class MetrixExecutor(val name: String, threadCount: Int = 1) :
    ScheduledThreadPoolExecutor(threadCount) {
    /**
     * Reports exceptions thrown by executed tasks, including those held by completed [Future]s.
     */
    override fun afterExecute(runnable: Runnable, t: Throwable?) {
        super.afterExecute(runnable, t)
        var exception = t
        // Tasks sent through submit or schedule are wrapped in FutureTask, which stores their
        // exception instead of throwing it. For those tasks t is null, so the error has to be read
        // back from the Future.
        if (exception == null && runnable is Future<*>) {
            try {
                // isDone keeps get() from blocking on a task that has not finished.
                if (runnable.isDone) runnable.get()
            } catch (ce: CancellationException) {
                exception = ce
            } catch (ee: ExecutionException) {
                exception = ee.cause
            } catch (ie: InterruptedException) {
                Thread.currentThread().interrupt() // ignore/reset
            }
        }
        exception?.let { ExceptionCatcher.reportError(name, it) }
    }

    open fun schedule(delay: Time, f: () -> Unit) {
        // The delay is converted to milliseconds. The returned future is not kept, so callers
        // cannot cancel the task through this method.
        super.schedule(f, delay.toMillis(), TimeUnit.MILLISECONDS)
    }
}
