/*
 * Passes each activity-creation event to AttributionManager.doOnActivityCreated, which checks the
 * launching intent for a deeplink; the other lifecycle callbacks keep the base class behavior.
 */
package ir.dorravo

import android.app.Activity
import android.os.Bundle
import ir.dorravo.lifecycle.ActivityLifecycleCallback

/**
 * Used for application lifecycle callbacks
 */
internal class ActivityLifecycle(private val attributionManager: AttributionManager) : ActivityLifecycleCallback() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        attributionManager.doOnActivityCreated(activity)
    }
}
