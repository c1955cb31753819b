package ir.dorravo.internal.sentry

import ir.dorravo.internal.MetrixGlobalLifecycle
import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.network.NetworkCourier
import ir.dorravo.internal.sentry.model.SentryCrashModel
import ir.dorravo.utils.callForHeader

/**
 * Sends the SDK's own crashes to the crash-report store, under the key the server config names,
 * once that config is there. Without a key nothing is sent.
 */
class CrashReporter(private val serverConfig: ServerConfig,
                    private val networkCourier: NetworkCourier,
                    private val globalLifecycle: MetrixGlobalLifecycle) {

    fun reportError(throwable: Throwable) {
        globalLifecycle.waitForConfig {
            val sentryDSN = serverConfig.config.sentryDSN
            if (sentryDSN == null) {
                Mlog.debug("Sentry", "No crash report key in the server config; the crash is not sent")
            } else {
                networkCourier.reportCrash(sentryDSN, SentryCrashModel.of(throwable))
                    .callForHeader("X-Sentry-ID", "Sentry") {
                        Mlog.debug("Sentry", "Crash report sent", "Event id" to it)
                    }
            }
        }
    }
}
