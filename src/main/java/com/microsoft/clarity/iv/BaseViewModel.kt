package com.microsoft.clarity.iv

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

/**
 * The base of the Rx view models: p() the data repository, s() the schedulers, q() the event
 * tracker, o() the subscriptions cleared with the view model, r() the screen it reports to (held
 * weakly, set by v()).
 */
abstract class BaseViewModel<N>(
    private val dataRepository: com.microsoft.clarity.po.b,
    private val schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    private val eventTracker: com.microsoft.clarity.dp.EventTracker
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private var navigator: WeakReference<N>? = null

    fun p(): com.microsoft.clarity.po.b = dataRepository

    fun s(): com.microsoft.clarity.ip.SchedulerProvider = schedulerProvider

    fun q(): com.microsoft.clarity.dp.EventTracker = eventTracker

    fun o(): CompositeDisposable = disposables

    fun r(): N? = navigator?.get()

    /**
     * The error body of an HttpException as an ApiErrorResponse whose errors are [errorsType];
     * null for other errors or a body that can't be read.
     */
    fun <T> u(throwable: Throwable, errorsType: Class<*>): T? {
        if (throwable !is retrofit2.HttpException) return null
        return try {
            @Suppress("UNCHECKED_CAST")
            com.google.gson.Gson().fromJson<Any>(
                throwable.response()?.errorBody()?.charStream(),
                com.google.gson.reflect.TypeToken.getParameterized(
                    com.ixlemex.ixlemex.data.model.ApiErrorResponse::class.java, errorsType
                ).type
            ) as T?
        } catch (e: Exception) {
            null
        }
    }

    fun v(navigator: N) {
        this.navigator = WeakReference(navigator)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
