package ir.dorravo.di

import ir.dorravo.referrer.ReferrerLifecycle
import ir.dorravo.internal.utils.common.di.Provider

/**
 * Taken from the component the builder was given (see MetrixComponentDependencies).
 */
internal object ReferrerLifecycle_Provider : Provider<ReferrerLifecycle> {
    override fun get(): ReferrerLifecycle = MetrixComponentDependencies.referrerComponent.referrerLifecycle()
}
