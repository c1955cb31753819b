package ir.dorravo.lifecycle

/**
 * Told by AppLifecycleNotifier when the app comes to the foreground and when it goes to the
 * background.
 */
interface AppLifecycleListener {
    fun onAppForeground()

    fun onAppBackground()
}
