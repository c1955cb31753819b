/*
 * A base fragment that gives subclasses a view cache, a toast helper and a link to a host activity
 * that implements BaseListener. On attach the host is kept as the listener and notified, and on
 * detach the link is dropped. On each resume it hands the fragment's view models to the message
 * observer with showToast as the callback. It also reports the screen to the injected event
 * tracker. When the view is destroyed, the view cache and the observed view model set are emptied.
 */
package com.ixlemex.ixlemex.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.Logger
import javax.inject.Inject

abstract class NBaseFragment : Hilt_NBaseFragment() {
    /**
     * Set only when the host context implements BaseListener and cleared in onDetach, so calls
     * through it are skipped while there is no such host.
     */
    private var listener: BaseListener? = null
    @Inject
    lateinit var eventTracker: EventTracker
    open val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Passed to observeMessages on every resume and emptied in onDestroyView, so each new view
     * starts with an empty set.
     */
    private val messageModels = mutableSetOf<com.microsoft.clarity.iv.BaseCoroutineViewModel>()
    open fun isTrackingEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        messageModels.clear()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    @JvmOverloads
    open fun showToast(message: Any, throwable: Throwable? = null) {
        Logger.e()
        val text = when (message) {
            is Int -> getString(message)
            is String -> message
            else -> throw IllegalStateException("Toast Message Type Not Valid")
        }
        MessageUtils.f(
            requireActivity(),
            throwable,
            text
        )
    }

    /** A message the fragment's work reported, shown as a toast. */
    open fun L0(message: Any, e: Throwable?) = showToast(message, e)

    open fun logError(message: Any, exception: Throwable?) = L0(message, exception)

    override fun onResume() {
        super.onResume()
        // Observation follows the view lifecycle when a view exists, and the fragment's own
        // lifecycle otherwise.
        com.microsoft.clarity.iv.BaseCoroutineViewModel.observeMessages(viewModelStore, if (view != null) viewLifecycleOwner else this, messageModels) { showToast(it) }
        // The field is injected on attach; the check avoids an
        // UninitializedPropertyAccessException. The runtime class's simple name is used, so each
        // subclass reports its own name.
        if (::eventTracker.isInitialized && isTrackingEnabled())
            eventTracker.b0(javaClass.simpleName, javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseListener) {
            listener = context
            listener?.onFragmentAttached()
        }
    }

    fun hideKeyboard() = com.microsoft.clarity.uv.KeyboardUtils.a(activity)

    /** The event tracker Hilt injected; throws before the fragment is attached. */
    fun requireEventTracker(): EventTracker = eventTracker

    /**
     * Does nothing when no listener is set.
     */
    fun notifyListenerDetached() {
        listener?.onFragmentDetached()
    }
}
