/*
 * When the token is refreshed, starts DeviceInfoSenderIntentService so the new push token reaches
 * the server.
 */
package com.ixlemex.ixlemex.gcm

import android.content.Intent
import com.google.android.gms.iid.InstanceIDListenerService

public class MyInstanceIDListenerService : InstanceIDListenerService() {

    override fun onTokenRefresh() {
        startService(Intent(this, DeviceInfoSenderIntentService::class.java))
    }
}
