/*
 * Implements MetrixInternalComponent by passing each accessor straight to a provider object, so
 * the component holds no state of its own. The Builder's only real work is storing the module in
 * MetrixInternalModule_Provider, and build just returns a new component. The providers are Kotlin
 * objects, so separate component instances draw on the same cached state.
 */
package ir.dorravo.internal.di

import android.content.Context
import ir.dorravo.internal.MetrixGlobalLifecycle
import ir.dorravo.internal.MetrixGlobalLifecycle_Provider
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.MetrixMoshi_Provider
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.MetrixStorage_Provider
import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.ServerConfig_Provider
import ir.dorravo.internal.network.NetworkCourier
import ir.dorravo.internal.network.NetworkCourier_Provider
import ir.dorravo.internal.sentry.CrashReporter
import ir.dorravo.internal.sentry.CrashReporter_Provider
import ir.dorravo.internal.utils.common.AdvertisingInfoProvider
import ir.dorravo.internal.utils.common.AdvertisingInfoProvider_Provider
import ir.dorravo.internal.utils.common.ApplicationInfoHelper
import ir.dorravo.internal.utils.common.ApplicationInfoHelper_Provider
import ir.dorravo.internal.utils.common.DeviceInfoHelper
import ir.dorravo.internal.utils.common.DeviceInfoHelper_Provider
import ir.dorravo.internal.utils.common.ManifestReader
import ir.dorravo.internal.utils.common.ManifestReader_Provider

class DIMetrixInternalComponent private constructor() : MetrixInternalComponent {
    /**
     * Throws if no module was set through the Builder, because Context_Provider then reads an
     * uninitialized lateinit field.
     */
    override fun context(): Context {
        return Context_Provider.get()
    }

    override fun metrixStorage(): MetrixStorage {
        return MetrixStorage_Provider.get()
    }

    override fun metrixMoshi(): MetrixMoshi {
        return MetrixMoshi_Provider.get()
    }

    override fun applicationInfoHelper(): ApplicationInfoHelper {
        return ApplicationInfoHelper_Provider.get()
    }

    override fun advertisingInfoProvider(): AdvertisingInfoProvider {
        return AdvertisingInfoProvider_Provider.get()
    }

    override fun crashReporter(): CrashReporter {
        return CrashReporter_Provider.get()
    }

    override fun serverConfig(): ServerConfig {
        return ServerConfig_Provider.get()
    }

    override fun globalLifecycle(): MetrixGlobalLifecycle {
        return MetrixGlobalLifecycle_Provider.get()
    }

    override fun manifestReader(): ManifestReader {
        return ManifestReader_Provider.get()
    }

    override fun deviceInfoHelper(): DeviceInfoHelper {
        return DeviceInfoHelper_Provider.get()
    }

    override fun networkCourier(): NetworkCourier {
        return NetworkCourier_Provider.get()
    }

    /**
     * The constructor is private, so builder() is the only way to obtain a component.
     */
    companion object Companion {
        fun builder(): Builder {
            return Builder()
        }

    }

    class Builder {
        /**
         * Replaces any module set earlier, but a Context that Context_Provider has already cached
         * keeps its old value.
         */
        fun metrixInternalModule(metrixInternalModule: MetrixInternalModule): Builder {
            MetrixInternalModule_Provider.set(metrixInternalModule)
            return this
        }

        /**
         * Does not check that a module was set; a missing module surfaces only when the context is
         * first requested.
         */
        fun build(): MetrixInternalComponent {
            return DIMetrixInternalComponent()
        }
    }
}
