// STAND-IN (test side): the analytics SDK's servers (ir.dorravo: SDK config, attribution,
// re-attribution, crash reports) are the maker's and can't be had. This plain server on loopback
// answers them; the SDK is pointed at it by the manifest meta-data metrix_serverUrl.
package standin.metrix

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class MetrixStandInServer : Closeable {
    class Request(val method: String, val path: String, val query: String?, val headers: Map<String, String>, val body: String)

    /** The status each attribution answer carries, in turn; the last one repeats. */
    val attributionStatuses = ArrayDeque(listOf("ATTRIBUTED"))

    private val requests = LinkedBlockingQueue<Request>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                val path = it.requestURI.path
                requests.add(Request(it.requestMethod, path, it.requestURI.rawQuery,
                    it.requestHeaders.mapValues { (_, v) -> v.joinToString() }.mapKeys { (k, _) -> k.lowercase() },
                    it.requestBody.readBytes().toString(Charsets.UTF_8)))
                when {
                    path == "/config/sdk-config" -> it.answer(200, """{"sentryDSN":"stand-in-key"}""")
                    path.endsWith("/attribution") -> it.answer(200, """{"attributionStatus":"${nextStatus()}"}""")
                    path.endsWith("/re-attribution") -> it.answer(200, "{}")
                    path == "/api/6/store/" -> {
                        it.responseHeaders.add("X-Sentry-ID", "stand-in-event")
                        it.answer(200, """{"id":"stand-in-event"}""")
                    }
                    else -> it.answer(404, "{}")
                }
            }
        }
        server.start()
    }

    /** The next request whose path ends with [pathEnd], or null if none came within the time. */
    fun take(pathEnd: String, seconds: Long = 5): Request? {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (true) {
            val request = requests.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS) ?: return null
            if (request.path.endsWith(pathEnd)) return request
        }
    }

    private fun nextStatus() = synchronized(attributionStatuses) {
        if (attributionStatuses.size > 1) attributionStatuses.removeFirst() else attributionStatuses.first()
    }

    private fun HttpExchange.answer(code: Int, json: String) {
        val bytes = json.toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(code, bytes.size.toLong())
        responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}
