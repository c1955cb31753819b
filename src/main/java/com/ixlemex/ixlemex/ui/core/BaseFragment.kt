/*
 * A base fragment that exposes an injected data repository, GPS tracker, scheduler provider and
 * event tracker to subclasses, with helpers that run code while swallowing exceptions. On each
 * resume it registers the fragment's view models with the message observer, which shows each
 * message through MessageUtils. It then reports the screen to the event tracker when tracking is
 * enabled. Destroying the view empties both the view cache and the observed view model set.
 */
package com.ixlemex.ixlemex.ui.core

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.po.b
import com.ixlemex.ixlemex.data.model.GPSTracker
import javax.inject.Inject

open class BaseFragment : Fragment() {
    @Inject
    lateinit var dataRepositoryPrivate: b
    val viewCache = mutableMapOf<Int, View>()
    private val messageModels = mutableSetOf<com.microsoft.clarity.iv.BaseCoroutineViewModel>()
    @Inject
    lateinit var gpsTracker: GPSTracker

    @Inject
    lateinit var eventTrackerPrivate: EventTracker
    @Inject
    lateinit var ipHelper: com.microsoft.clarity.ip.SchedulerProvider
    open fun isTrackingEnabled(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        messageModels.clear()
    }

    override fun onResume() {
        super.onResume()
        com.microsoft.clarity.iv.BaseCoroutineViewModel.observeMessages(viewModelStore, if (view != null) viewLifecycleOwner else this, messageModels) {
            com.microsoft.clarity.uv.MessageUtils.i(context, it)
        }
        // Tracking is skipped until the field has been injected.
        if (::eventTrackerPrivate.isInitialized && isTrackingEnabled())
            getEventTracker().b0(javaClass.simpleName, javaClass.simpleName)
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Any Exception from the block is swallowed, and a null block does nothing; Errors are not
     * caught.
     */
    protected fun runSafely(block: (() -> Unit)?) {
        try {
            block?.invoke()
        } catch (e: Exception) {
            // failures of the block are ignored
        }
    }

    /** Runs [action] on the main thread once the view can take it; nothing without a view. */
    protected fun postAction(action: () -> Unit) {
        // With no view the action is dropped. A posted action runs later, by which time the view
        // may already be destroyed.
        view?.post { runSafely(action) }
    }

    /** Errors are shown only while the fragment is on screen. */
    protected val isErrorDisplayable: Boolean
        get() = isAdded && !isDetached

    protected fun getDataRepository(): b = dataRepositoryPrivate

    protected fun getEventTracker(): EventTracker = eventTrackerPrivate
}
