package com.microsoft.clarity.iv

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

/**
 * The base of the Rx view models: p() the data repository, s() the schedulers, q() the event
 * tracker, o() the subscriptions cleared with the view model, r() the screen it reports to (held
 * weakly, set by v()).
 */
abstract class b<N>(
    private val dataRepository: com.microsoft.clarity.po.b,
    private val schedulerProvider: com.microsoft.clarity.ip.b,
    private val eventTracker: com.microsoft.clarity.dp.a_2
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private var navigator: WeakReference<N>? = null

    fun p(): com.microsoft.clarity.po.b = dataRepository

    fun s(): com.microsoft.clarity.ip.b = schedulerProvider

    fun q(): com.microsoft.clarity.dp.a_2 = eventTracker

    fun o(): CompositeDisposable = disposables

    fun r(): N? = navigator?.get()

    fun v(navigator: N) {
        this.navigator = WeakReference(navigator)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
