/*
 * Replaces the process-wide default socket factory of HttpsURLConnection with one from a new
 * SSLContext that uses the platform's default trust managers.
 */
package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.uv.Logger
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

object NukeSSLCerts {

    fun nuke() {
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the system default trust store.
            trustManagerFactory.init(null as KeyStore?)

            val sc = SSLContext.getInstance("SSL")
            sc.init(null, trustManagerFactory.trustManagers, SecureRandom())
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.socketFactory)

        } catch (ex: Exception) {
            Logger.d(ex)
        }
    }
}
