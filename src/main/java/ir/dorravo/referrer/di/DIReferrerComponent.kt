package ir.dorravo.referrer.di

import ir.dorravo.referrer.ReferrerLifecycle_Provider
import ir.dorravo.referrer.Referrer_Provider

/**
 * Each accessor forwards to a provider's get(), as in the SDK's other components.
 */
internal class DIReferrerComponent : ReferrerComponent {
    override fun referrer() = Referrer_Provider.get()

    override fun referrerLifecycle() = ReferrerLifecycle_Provider.get()
}
