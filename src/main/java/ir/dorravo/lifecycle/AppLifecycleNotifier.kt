package ir.dorravo.lifecycle

import android.app.Activity
import android.os.SystemClock

/**
 * Registered with the application: counts the started activities, so the app is in the foreground
 * from the first activity started until the last one stopped. It keeps AppState and tells its
 * listeners at each change.
 */
class AppLifecycleNotifier(private val appState: AppState) : ActivityLifecycleCallback() {
    private val listeners = mutableListOf<AppLifecycleListener>()
    private var startedActivities = 0

    fun addListener(listener: AppLifecycleListener) {
        listeners.add(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) {
            appState.isInForeground = true
            listeners.forEach { it.onAppForeground() }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) {
            appState.isInForeground = false
            appState.backgroundSince = SystemClock.elapsedRealtime()
            listeners.forEach { it.onAppBackground() }
        }
    }
}
