/*
 * Registered as activity callbacks, it adds one to the count when an activity starts and takes one
 * away when it stops. It also keeps a weak reference to the last resumed activity, cleared when
 * that same activity pauses. The state lives in the companion, so all instances share it.
 */
package com.microsoft.clarity.zv

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Follows the app's activities: the one in front and how many are started (0 while the app is in
 * the background).
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        // The reference is weak so that a resumed activity can still be garbage collected once it
        // is destroyed.
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check stops a pause of another activity from clearing the one resumed after
        // it.
        if (current?.get() === activity) current = null
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        @Volatile
        private var current: WeakReference<Activity>? = null

        @Volatile
        var startedCount = 0
            private set

        val currentActivity: Activity? get() = current?.get()
    }
}
