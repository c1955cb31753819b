package ir.dorravo.session

import android.os.SystemClock
import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixInternals
import ir.dorravo.internal.utils.common.Time
import ir.dorravo.lifecycle.AppState
import java.util.concurrent.TimeUnit

/**
 * Run on the main thread SESSION_END_DELAY after the app went to the background: closes the session
 * if the app has stayed in the background all that time. Its fields come from the Metrix
 * component.
 */
class SessionEndDetectorTask : Runnable {
    internal lateinit var appState: AppState
    internal lateinit var sessionProvider: SessionProvider

    override fun run() {
        val metrixComponent = MetrixInternals.getComponent(MetrixComponent::class.java) ?: return
        metrixComponent.inject(this)
        // Back in the foreground, or gone to the background again since: a later task decides.
        if (!appState.isInForeground &&
            SystemClock.elapsedRealtime() - appState.backgroundSince >= SESSION_END_DELAY.toMillis()) {
            sessionProvider.endSession()
        }
    }

    internal companion object {
        val SESSION_END_DELAY = Time(30, TimeUnit.SECONDS)
    }
}
