/*
 * Sends this device's push token and hardware details to the server, and is started when the
 * instance ID token is refreshed. onHandleIntent runs on the IntentService worker thread, reads
 * the current GCM token from the application and hands it to sendDeviceInfo. sendDeviceInfo
 * ensures a user session, builds a DeviceInfo and posts it through the injected repository. The
 * repository reports back through two callbacks that only log the outcome, and nothing is retried
 * or stored.
 */
package com.ixlemex.ixlemex.gcm

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.data.model.DeviceInfo
import com.ixlemex.ixlemex.exceptions.NetworkException
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.uv.DeviceIdProvider as ContextUtils
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.utils.UserSessionUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(IntentService::class)
public class DeviceInfoSenderIntentService : Hilt_DeviceInfoSenderIntentService(TAG) {

    companion object {
        private val TAG = DeviceInfoSenderIntentService::class.java.simpleName
    }

    @Inject
    lateinit var dataRepository: DataRepository

    /**
     * Hilt injects in super.onCreate(), so dataRepository is set before any intent reaches the
     * worker thread.
     */
    public override fun onCreate() {
        super.onCreate()
    }

    // region Event Handlers

    override fun onHandleIntent(intent: Intent?) {
        Logger.debug()

        // TAG is one String shared by every instance, so this lock keeps two sends from running at
        // the same time.
        synchronized(TAG) {
            val app = (application as IxlemexApp)
            sendDeviceInfo(app.getGcmToken())
        }
    }

    // endregion

    // region WebService calls

    private fun sendDeviceInfo(gcmToken: String) {
        Logger.debug(gcmToken)

        // Only NetworkException and IllegalStateException are caught and logged; any other
        // exception leaves onHandleIntent.
        try {
            UserSessionUtils.ensureSession(this)
            val deviceId = ContextUtils.getDeviceId(this)
            val brand = android.os.Build.BRAND
            val deviceModel = android.os.Build.MODEL
            // SDK_INT is turned into text, so 33 becomes "33".
            val releaseOs = "" + android.os.Build.VERSION.SDK_INT

            dataRepository.postDeviceInfo(DeviceInfo("ixlemex", "2.6.4", deviceId, gcmToken, deviceModel, brand, releaseOs, false, true, true),
                    { succeeded -> logSendResult(this, succeeded) },
                    { e -> logSendError(e) })
        }
        catch (e: NetworkException) {
            Logger.w(TAG, "No network is available to send device info to server.")
        }
        catch (e: IllegalStateException) {
            Logger.w(TAG, "Illegal state: ${e.message}")
        }
    }

    private fun logSendResult(context: Context, succeeded: Boolean?) {
        Logger.debug(succeeded)

        // A null result counts as a failure, just like false.
        if (succeeded == true) {
            Logger.i(TAG, "Device info is successfully sent to server.")
        }
        else {
            Logger.w(TAG, "Failed to send device info to server!")
        }
    }

    private fun logSendError(e: Throwable) {
        Logger.debug(e)

        Logger.w(TAG, "Exception happened sending device info to server: ${e.message}")
    }

    // endregion

}// Used to name the worker thread, important only for debugging.
