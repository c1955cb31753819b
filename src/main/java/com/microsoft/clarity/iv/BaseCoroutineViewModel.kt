package com.microsoft.clarity.iv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

/**
 * The base of the coroutine view models (their work runs in viewModelScope): x() the page loading,
 * w() the next page loading, u() the empty state, v() a message to show, q() the back event;
 * initialize() clears them as a screen starts.
 */
abstract class BaseCoroutineViewModel : ViewModel() {
    val pageLoading = SingleLiveEvent<Boolean>()
    val nextPageLoading = SingleLiveEvent<Boolean>()
    val emptyState = SingleLiveEvent<Boolean>()
    val messageText = SingleLiveEvent<String?>()
    val systemBackLiveData = SingleLiveEvent<Unit?>()

    fun x(show: Boolean) = pageLoading.setValue(show)

    fun w(show: Boolean) = nextPageLoading.setValue(show)

    fun u(show: Boolean) = emptyState.setValue(show)

    fun v(text: String?) = messageText.setValue(text)

    fun q(): SingleLiveEvent<Unit?> = systemBackLiveData

    /** A screen starts: nothing is loading or empty yet. */
    fun initialize() {
        x(false)
        w(false)
        u(false)
    }

    /** What the data bindings read: t() the page loading, p() the message. */
    fun t(): SingleLiveEvent<Boolean> = pageLoading

    fun p(): SingleLiveEvent<String?> = messageText

    // The readable names the basket and checkout view models give the same states and events
    private val refreshState = SingleLiveEvent<Boolean>()
    private val errorState = SingleLiveEvent<Boolean>()
    private val finishState = SingleLiveEvent<Unit?>()
    private val selfRunState = SingleLiveEvent<Unit?>()

    val navigateBackLiveData: SingleLiveEvent<Unit?> get() = systemBackLiveData

    fun setLoading(show: Boolean) = x(show)

    fun setRefreshing(show: Boolean) = refreshState.setValue(show)

    fun setEmpty(show: Boolean) = u(show)

    fun showError(text: String?) = v(text)

    fun showSuccess(text: String?) = v(text)

    /** The screen closes. */
    fun getFinishEvent(): SingleLiveEvent<Unit?> = finishState

    /** The screen asks for its data again. */
    fun selfRunCall(): SingleLiveEvent<Unit?> = selfRunState

    /** Whether the screen shows its error state (the basket's error panel). */
    fun getOnError(): SingleLiveEvent<Boolean> = errorState

    companion object {
        /**
         * The base screens show their view models' messages: each view model of [store] that [seen]
         * doesn't hold yet hands its messages to [show] while [owner] is started.
         */
        @JvmStatic
        fun observeMessages(store: ViewModelStore, owner: LifecycleOwner, seen: MutableSet<BaseCoroutineViewModel>, show: Observer<String>) {
            for (key in store.keys()) {
                val model = store[key] as? BaseCoroutineViewModel ?: continue
                if (seen.add(model)) model.messageText.observe(owner) { if (!it.isNullOrEmpty()) show.onChanged(it) }
            }
        }
    }
}
