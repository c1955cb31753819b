/*
 * Fetches the SDK config when asked and marks the shared config state as reached on either
 * outcome.
 */
package ir.dorravo.internal

import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.network.NetworkCourier
import ir.dorravo.internal.network.ServerConfigResponseModel
import ir.dorravo.internal.utils.common.callBy

/**
 * The SDK config from the server, kept in storage so the last one stands until a new one arrives.
 */
class ServerConfig(private val globalLifecycle: MetrixGlobalLifecycle,
                   private val networkCourier: NetworkCourier,
                   metrixStorage: MetrixStorage) {

    /**
     * Each read parses the stored JSON, and until a fetch succeeds it is a model with no
     * sentryDSN.
     */
    var config: ServerConfigResponseModel by metrixStorage.storedObject(
        "sdk_config",
        ServerConfigResponseModel(),
        ServerConfigResponseModel::class.java
    )
        private set

    fun updateConfig() {
        callBy(networkCourier.getSDKConfig(),
            {
                config = it
                globalLifecycle.configUpdated()
            },
            {
                Mlog.error("Config", "Failed to fetch the SDK config", it)
                // Completing on failure too lets crash reports waiting in CrashReporter go on with
                // the stored config.
                globalLifecycle.configUpdated()
            })
    }
}
