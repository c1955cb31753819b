/*
 * Lists what the Metrix component hands out: parts also offered by the internal component it is
 * built on, the parts of the lifecycle and referrer components, and the attribution objects.
 * MetrixInitProvider registers it in MetrixInternals, where ServiceGenerator looks it up.
 */
package ir.dorravo.di

import android.content.Context
import ir.dorravo.ActivityLifecycle
import ir.dorravo.AppManifest
import ir.dorravo.AttributionManager
import ir.dorravo.Authentication
import ir.dorravo.DeeplinkLauncher
import ir.dorravo.UserConfiguration
import ir.dorravo.UserInfoHolder
import ir.dorravo.internal.LegacySupportPatch
import ir.dorravo.internal.MetrixGlobalLifecycle
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.utils.common.AdvertisingInfoProvider
import ir.dorravo.internal.utils.common.ApplicationInfoHelper
import ir.dorravo.internal.utils.common.DeviceInfoHelper
import ir.dorravo.internal.utils.common.ManifestReader
import ir.dorravo.lifecycle.AppLifecycleNotifier
import ir.dorravo.lifecycle.AppState
import ir.dorravo.lifecycle.Lifecycle
import ir.dorravo.messaging.EventCourier
import ir.dorravo.messaging.EventsPosterTask
import ir.dorravo.referrer.Referrer
import ir.dorravo.referrer.ReferrerLifecycle
import ir.dorravo.session.SessionEndDetectorTask
import ir.dorravo.session.SessionIdProvider
import ir.dorravo.session.SessionProvider
import ir.dorravo.utils.DeviceIdHelper
import ir.dorravo.utils.DeviceInfoProvider
import ir.dorravo.utils.GeoUtils
import ir.dorravo.utils.NetworkInfoHelper
import ir.dorravo.utils.SimInfoHelper

/**
 * The Metrix component: the SDK's attribution part, built by DIMetrixComponent.builder().
 */
internal interface MetrixComponent {
    fun activityLifecycle(): ActivityLifecycle
    fun advertisingInfoProvider(): AdvertisingInfoProvider
    /**
     * MetrixInitProvider calls extractManifestData on it first, and a MetrixException there stops
     * start-up before the component is registered.
     */
    fun appManifest(): AppManifest
    /**
     * This, like lifecycle and lifecycleNotifier, is taken from the lifecycle component through
     * the di providers.
     */
    fun appState(): AppState
    fun applicationInfoHelper(): ApplicationInfoHelper
    fun attributionManager(): AttributionManager
    /**
     * Once this component is registered, ServiceGenerator's interceptor signs each request with it
     * over the stamp from deviceInfoHelper.
     */
    fun authenticationHelper(): Authentication
    fun context(): Context
    fun deeplinkLauncher(): DeeplinkLauncher
    fun deviceIdHelper(): DeviceIdHelper
    fun deviceInfoHelper(): DeviceInfoHelper
    fun deviceInfoProvider(): DeviceInfoProvider
    fun eventCourier(): EventCourier
    fun geoUtils(): GeoUtils
    fun globalLifecycle(): MetrixGlobalLifecycle
    /**
     * Fills the given task's dependencies from this component.
     */
    fun inject(sessionEndDetectorTask: SessionEndDetectorTask)
    fun legacySupport(): LegacySupportPatch
    fun lifecycle(): Lifecycle
    /**
     * MetrixInitProvider adds the session listener to it and registers it, with activityLifecycle,
     * as activity lifecycle callbacks.
     */
    fun lifecycleNotifier(): AppLifecycleNotifier
    fun manifestReader(): ManifestReader
    fun metrixMoshi(): MetrixMoshi
    fun metrixStorage(): MetrixStorage
    fun networkInfoHelper(): NetworkInfoHelper
    /**
     * This, like referrerLifecycle, is taken from the referrer component.
     */
    fun referrer(): Referrer
    fun referrerLifecycle(): ReferrerLifecycle
    fun serverConfig(): ServerConfig
    fun sessionIdProvider(): SessionIdProvider
    fun sessionProvider(): SessionProvider
    fun simInfoHelper(): SimInfoHelper
    fun userConfiguration(): UserConfiguration
    /**
     * MetrixInitProvider calls initialize on it during start-up, after legacy sessions are
     * checked.
     */
    fun userIdHolder(): UserInfoHolder
    fun inject(eventsPosterTask: EventsPosterTask)
}
