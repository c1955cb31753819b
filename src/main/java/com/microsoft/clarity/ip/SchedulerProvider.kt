package com.microsoft.clarity.ip

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The Rx schedulers the view models use: a() the main thread, b() background I/O.
 */
@Singleton
open class SchedulerProvider @Inject constructor() {
    open fun a(): Scheduler = AndroidSchedulers.mainThread()

    open fun b(): Scheduler = Schedulers.io()

    /** The older classes' names: io() is b(), ui() a(). */
    fun io(): Scheduler = b()

    fun ui(): Scheduler = a()

    fun mainThread(): Scheduler = a()
}
