/*
 * Lists the core parts that MetrixInitProvider builds from the application context and registers
 * first, before the Metrix component that is built on it.
 */
package ir.dorravo.internal.di

import android.content.Context
import ir.dorravo.internal.MetrixGlobalLifecycle
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.network.NetworkCourier
import ir.dorravo.internal.sentry.CrashReporter
import ir.dorravo.internal.utils.common.AdvertisingInfoProvider
import ir.dorravo.internal.utils.common.ApplicationInfoHelper
import ir.dorravo.internal.utils.common.DeviceInfoHelper
import ir.dorravo.internal.utils.common.ManifestReader

/**
 * The SDK's core component, which the other components (DIMetrixComponent) take their shared parts
 * from.
 */
interface MetrixInternalComponent {
    fun context(): Context
    fun metrixStorage(): MetrixStorage
    fun metrixMoshi(): MetrixMoshi
    fun applicationInfoHelper(): ApplicationInfoHelper
    fun advertisingInfoProvider(): AdvertisingInfoProvider
    /**
     * Reports the SDK's crashes once the config state completes.
     */
    fun crashReporter(): CrashReporter
    /**
     * MetrixInitProvider calls updateConfig on it only after the Metrix component is registered,
     * so the interceptor can sign the request.
     */
    fun serverConfig(): ServerConfig
    fun globalLifecycle(): MetrixGlobalLifecycle
    fun manifestReader(): ManifestReader
    fun deviceInfoHelper(): DeviceInfoHelper
    fun networkCourier(): NetworkCourier
}
