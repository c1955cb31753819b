package ir.dorravo.referrer.di

import ir.dorravo.referrer.Referrer
import ir.dorravo.referrer.ReferrerLifecycle

/**
 * The SDK's referrer component, which DIMetrixComponent.Builder may be given.
 */
interface ReferrerComponent {
    fun referrer(): Referrer
    fun referrerLifecycle(): ReferrerLifecycle
}
