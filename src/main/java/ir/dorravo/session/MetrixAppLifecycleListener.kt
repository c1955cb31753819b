package ir.dorravo.session

import ir.dorravo.internal.uiExecutor
import ir.dorravo.lifecycle.AppLifecycleListener

/**
 * The SDK's listener of the app's lifecycle: the app coming to the foreground opens a session, and
 * going to the background starts the wait after which SessionEndDetectorTask closes it.
 */
internal class MetrixAppLifecycleListener(private val sessionProvider: SessionProvider) : AppLifecycleListener {
    override fun onAppForeground() {
        sessionProvider.startSession()
    }

    override fun onAppBackground() {
        uiExecutor(SessionEndDetectorTask.SESSION_END_DELAY) { SessionEndDetectorTask().run() }
    }
}
