package ir.dorravo.lifecycle

/**
 * Whether the app is in the foreground (one of its activities started), and since when it is in
 * the background, as AppLifecycleNotifier sees it.
 */
class AppState {
    var isInForeground = false
        internal set

    /**
     * When the app last went to the background, in SystemClock.elapsedRealtime() milliseconds.
     */
    var backgroundSince = 0L
        internal set
}
