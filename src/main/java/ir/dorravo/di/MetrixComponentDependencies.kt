/*
 * Holds the three components set by DIMetrixComponent.Builder; reading one before its setter has
 * run throws UninitializedPropertyAccessException.
 */
package ir.dorravo.di

import ir.dorravo.internal.di.MetrixInternalComponent
import ir.dorravo.lifecycle.di.LifecycleComponent
import ir.dorravo.referrer.di.ReferrerComponent

internal object MetrixComponentDependencies {
    lateinit var lifecycleComponent: LifecycleComponent

    lateinit var metrixInternalComponent: MetrixInternalComponent

    lateinit var referrerComponent: ReferrerComponent
}
