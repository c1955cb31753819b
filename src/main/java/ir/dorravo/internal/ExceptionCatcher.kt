/*
 * Installs a process-wide uncaught-exception handler. Crashes whose stack traces show the SDK's
 * packages are logged and sent to the crash reporter; all others go to the handler that was
 * installed before.
 */
package ir.dorravo.internal

import ir.dorravo.internal.di.MetrixInternalComponent
import ir.dorravo.internal.log.Mlog

internal object ExceptionCatcher {

    /**
     * The second check strips two segments from MetrixInternals' canonical name, so a name
     * "a.b.c.D" gives the prefix "a.b".
     */
    private fun isItCausedByUs(e: Throwable): Boolean {
        // First look for a frame from the SDK's own package

        val traceThatWeAteUpFromBelow: StackTraceElement? =
            e.stackTrace.find { it.className.startsWith("ir.dorravo") }

        // Then look for a frame under the package two levels above MetrixInternals
        val traceThatWeCallerToCallUsFrom = MetrixInternals::class.java
            .canonicalName
            ?.substringBeforeLast('.')
            ?.substringBeforeLast('.')
            ?.let { metrixPackageBase ->
                e.stackTrace.find { it.className.startsWith(metrixPackageBase) }
            }

        // Recurses through the cause chain, so a foreign exception that wraps an SDK one still
        // counts; the recursion stops at a null cause.
        return traceThatWeAteUpFromBelow != null ||
            traceThatWeCallerToCallUsFrom != null ||
            e.cause?.let(::isItCausedByUs) == true
    }

    fun registerUnhandledMetrixExceptionCatcher() {
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            cpuExecutor {
                if (isItCausedByUs(e)) {
                    reportError(t.name, e)
                } else {
                    // When no handler was set before, nothing further happens for exceptions
                    // outside the SDK.
                    defaultUncaughtExceptionHandler?.uncaughtException(t, e)
                }
            }
        }
    }

    /**
     * Called by the global handler and by both executors. It logs a wrapped copy tagged with the
     * thread name and, when the internal component is registered, passes the original throwable to
     * its crash reporter.
     */
    fun reportError(threadName: String = "", throwable: Throwable) {
        Mlog.wtf(
            "Metrix",
            "Unhandled exception occurred in Metrix SDK",
            MetrixUnhandledException(throwable),
            "Thread" to threadName
        )
        MetrixInternals.getComponent(MetrixInternalComponent::class.java)?.crashReporter()?.reportError(throwable)
    }
}
