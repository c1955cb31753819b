package com.microsoft.clarity.iv

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A one-shot event: each value set reaches the observer once (a screen recreated later does not
 * see it again). q() sends an event that carries no value: it hands on Unit, so the event's type
 * is Unit.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    private val flags = WeakHashMap<Observer<*>, AtomicBoolean>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A new observer still gets a value that no observer has taken yet, as before.
        val flag = AtomicBoolean(pending.get())
        val wrapper = Observer<T> { value ->
            if (flag.compareAndSet(true, false)) {
                pending.set(false)
                observer.onChanged(value)
            }
        }
        flags[wrapper] = flag
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        flags.values.forEach { it.set(true) }
        super.setValue(value)
    }

    @MainThread
    @Suppress("UNCHECKED_CAST")
    fun q() {
        value = Unit as T
    }
}
