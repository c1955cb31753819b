package ir.dorravo.internal.utils.common.di

/**
 * Hands out one kind of dependency; the *_Provider objects build it on the first get.
 */
interface Provider<T> {
    fun get(): T
}
