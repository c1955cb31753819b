package ir.dorravo.di

import ir.dorravo.referrer.Referrer
import ir.dorravo.internal.utils.common.di.Provider

/**
 * Taken from the component the builder was given (see MetrixComponentDependencies).
 */
internal object Referrer_Provider : Provider<Referrer> {
    override fun get(): Referrer = MetrixComponentDependencies.referrerComponent.referrer()
}
