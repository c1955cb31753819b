/*
 * Runs tasks on the Android main looper and reports any throwable through ExceptionCatcher under
 * the name "ui thread", so the throwable does not escape into the looper.
 */
package ir.dorravo.internal

import android.os.Handler
import android.os.Looper
import ir.dorravo.internal.utils.common.Time

internal class MainExecutor : MetrixExecutor("ui thread") {
    override fun execute(command: Runnable) {
        Handler(Looper.getMainLooper()).post {
            try {
                command.run()
            } catch (t: Throwable) {
                ExceptionCatcher.reportError(name, t)
            }
        }
    }

    /**
     * Runs [f] on the main looper after [delay], as execute does.
     */
    override fun schedule(delay: Time, f: () -> Unit) {
        // The delayed post calls execute, which posts again, so f runs one looper turn after delay
        // has passed.
        Handler(Looper.getMainLooper()).postDelayed({ execute(f) }, delay.toMillis())
    }
}
