/*
 * Implements MetrixComponent by forwarding each accessor to the matching provider object's get(),
 * so the component stores nothing and every call returns whatever that provider hands out. The two
 * inject methods pass a task object to its FieldsInjector, which fills that task's fields.
 * Construction goes only through Builder. Its setters store the lifecycle, internal and referrer
 * components in the shared MetrixComponentDependencies object, and build() then creates the
 * component. Those setters must run before any code reads the matching lateinit property, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package ir.dorravo.di

import ir.dorravo.ActivityLifecycle_Provider
import ir.dorravo.AppManifest_Provider
import ir.dorravo.AttributionManager_Provider
import ir.dorravo.Authentication_Provider
import ir.dorravo.DeeplinkLauncher_Provider
import ir.dorravo.UserConfiguration_Provider
import ir.dorravo.UserInfoHolder_Provider
import ir.dorravo.internal.LegacySupportPatch_Provider
import ir.dorravo.internal.MetrixGlobalLifecycle_Provider
import ir.dorravo.internal.MetrixMoshi_Provider
import ir.dorravo.internal.MetrixStorage_Provider
import ir.dorravo.internal.ServerConfig_Provider
import ir.dorravo.internal.di.Context_Provider
import ir.dorravo.internal.di.MetrixInternalComponent
import ir.dorravo.internal.utils.common.AdvertisingInfoProvider_Provider
import ir.dorravo.internal.utils.common.ApplicationInfoHelper_Provider
import ir.dorravo.internal.utils.common.DeviceInfoHelper_Provider
import ir.dorravo.internal.utils.common.ManifestReader_Provider
import ir.dorravo.lifecycle.di.LifecycleComponent
import ir.dorravo.messaging.EventCourier_Provider
import ir.dorravo.messaging.EventsPosterTask
import ir.dorravo.messaging.EventsPosterTask_FieldsInjector
import ir.dorravo.referrer.di.ReferrerComponent
import ir.dorravo.session.SessionEndDetectorTask
import ir.dorravo.session.SessionEndDetectorTask_FieldsInjector
import ir.dorravo.session.SessionIdProvider_Provider
import ir.dorravo.session.SessionProvider_Provider
import ir.dorravo.utils.DeviceIdHelper_Provider
import ir.dorravo.utils.DeviceInfoProvider_Provider
import ir.dorravo.utils.GeoUtils_Provider
import ir.dorravo.utils.NetworkInfoHelper_Provider
import ir.dorravo.utils.SimInfoHelper_Provider

/**
 * The private constructor leaves builder() as the only way to get an instance, and since the class
 * has no fields, each accessor looks its value up afresh.
 */
internal class DIMetrixComponent private constructor() : MetrixComponent {
    /**
     * Accessors add no caching of their own. Whether repeated calls share one object depends on
     * the provider; for example, UserInfoHolder_Provider and LegacySupportPatch_Provider keep a
     * single instance after first use.
     */
    override fun activityLifecycle() =
        ActivityLifecycle_Provider.get()

    override fun advertisingInfoProvider() =
        AdvertisingInfoProvider_Provider.get()

    override fun appManifest() =
        AppManifest_Provider.get()

    override fun appState() =
        AppState_Provider.get()

    override fun applicationInfoHelper() =
        ApplicationInfoHelper_Provider.get()

    override fun attributionManager() =
        AttributionManager_Provider.get()

    override fun authenticationHelper() =
        Authentication_Provider.get()

    override fun context() =
        Context_Provider.get()

    override fun deeplinkLauncher() =
        DeeplinkLauncher_Provider.get()

    override fun deviceIdHelper() =
        DeviceIdHelper_Provider.get()

    override fun deviceInfoHelper() =
        DeviceInfoHelper_Provider.get()

    override fun deviceInfoProvider() =
        DeviceInfoProvider_Provider.get()

    override fun eventCourier() =
        EventCourier_Provider.get()

    override fun geoUtils() =
        GeoUtils_Provider.get()

    override fun globalLifecycle() =
        MetrixGlobalLifecycle_Provider.get()

    /**
     * Unlike the accessors, this returns nothing. It fills the given task's fields in place
     * through its FieldsInjector.
     */
    override fun inject(sessionEndDetectorTask: SessionEndDetectorTask) {
        SessionEndDetectorTask_FieldsInjector.injectFields(sessionEndDetectorTask)
    }

    override fun legacySupport() =
        LegacySupportPatch_Provider.get()

    override fun lifecycle() =
        Lifecycle_Provider.get()

    override fun lifecycleNotifier() =
        AppLifecycleNotifier_Provider.get()

    override fun manifestReader() =
        ManifestReader_Provider.get()

    override fun metrixMoshi() =
        MetrixMoshi_Provider.get()

    override fun metrixStorage() =
        MetrixStorage_Provider.get()

    override fun networkInfoHelper() =
        NetworkInfoHelper_Provider.get()

    override fun referrer() =
        Referrer_Provider.get()

    override fun referrerLifecycle() =
        ReferrerLifecycle_Provider.get()

    override fun serverConfig() =
        ServerConfig_Provider.get()

    override fun sessionIdProvider() =
        SessionIdProvider_Provider.get()

    override fun sessionProvider() =
        SessionProvider_Provider.get()

    override fun simInfoHelper() =
        SimInfoHelper_Provider.get()

    override fun userConfiguration() =
        UserConfiguration_Provider.get()

    /**
     * Despite the name, this returns the UserInfoHolder built from lifecycle, legacy support and
     * storage on first use.
     */
    override fun userIdHolder() =
        UserInfoHolder_Provider.get()

    /**
     * Fills the fields of the event-posting task in place, the same way as the session-end
     * overload.
     */
    override fun inject(eventsPosterTask: EventsPosterTask) {
        EventsPosterTask_FieldsInjector.injectFields(eventsPosterTask)
    }

    companion object {
        fun builder() = Builder()
    }

    /**
     * Each setter writes to the shared MetrixComponentDependencies object rather than to the
     * Builder. A second builder call therefore replaces the values that every existing component
     * and every other reader of that object sees.
     */
    class Builder {
        /**
         * build() checks nothing. Any component not yet set stays uninitialized, and the failure
         * shows up only when some code later reads it.
         */
        fun build(): MetrixComponent = DIMetrixComponent()

        /**
         * Returns this so the setters can be chained before build().
         */
        fun lifecycleComponent(lifecycleComponent: LifecycleComponent): Builder {
            MetrixComponentDependencies.lifecycleComponent = lifecycleComponent
            return this
        }

        fun metrixInternalComponent(metrixInternalComponent: MetrixInternalComponent): Builder {
            MetrixComponentDependencies.metrixInternalComponent = metrixInternalComponent
            return this
        }

        fun referrerComponent(referrerComponent: ReferrerComponent): Builder {
            MetrixComponentDependencies.referrerComponent = referrerComponent
            return this
        }
    }
}
