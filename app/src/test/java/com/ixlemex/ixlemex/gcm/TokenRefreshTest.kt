/*
 * Checks the token-refresh path end to end. A local HttpServer on a free port records every
 * request body and answers a JSON-RPC result of true, and the base-URL system property points the
 * app's network code at it. A session is stored and the instance-ID listener is started; the
 * service it starts is read from the shadow application and run by hand. The test then waits for
 * the one post and checks that it names device.register and carries the token. The finally block
 * clears the property and stops the server even when an assertion fails.
 */
package com.ixlemex.ixlemex.gcm

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.iid.InstanceID
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.start.waitFor
import com.microsoft.clarity.uv.AppConfig
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * A refreshed instance-ID token, as Play services announces it: the listener starts the device-info
 * sender, which posts the device and its token to the server.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    @Test
    fun aRefreshedTokenSendsTheDeviceInfo() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val posted = mutableListOf<String>()
        // The server: its JSON-RPC posts are kept, and it answers true (the stand-in backend's device.register).
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            synchronized(posted) { posted += exchange.requestBody.readBytes().decodeToString() }
            val answer = """{"result":true,"id":1}""".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        // Port 0 lets the system pick a free port, and the chosen port is read back from
        // server.address for the URL.
        System.setProperty(AppConfig.BASE_URL_SETTING, "http://127.0.0.1:${server.address.port}/")
        try {
            com.microsoft.clarity.po.b(app, IxlemexNetwork()).C("session-1")
            Robolectric.buildService(MyInstanceIDListenerService::class.java, Intent("com.google.android.gms.iid.InstanceID"))
                .create().startCommand(0, 1)
            // nextStartedService takes the first intent the listener passed to startService from
            // the shadow's queue.
            val sender = shadowOf(app).nextStartedService
            assertEquals(DeviceInfoSenderIntentService::class.java.name, sender.component!!.className)

            Robolectric.buildIntentService(DeviceInfoSenderIntentService::class.java, sender).create().handleIntent()
            // The post can arrive after handleIntent returns, so the test polls for up to 10 s
            // before reading it.
            waitFor { synchronized(posted) { posted.isNotEmpty() } }
            // single() fails if the refresh sent more than one request.
            val body = synchronized(posted) { posted.single() }
            assertTrue(body, body.contains("device.register"))
            // The expected token is fetched from InstanceID for the sender "YOUR_GCM_SENDER_ID"
            // and scope "GCM", and the body must contain it verbatim; passing body as the message
            // prints it on failure.
            assertTrue(body, body.contains(InstanceID.getInstance(app).getToken("YOUR_GCM_SENDER_ID", "GCM")))
        } finally {
            System.clearProperty(AppConfig.BASE_URL_SETTING)
            server.stop(0)
        }
    }
}
