package com.microsoft.clarity.uv

import java.net.URLDecoder

/**
 * Reads a query string ("a=1&b=2", with or without a leading "?") into its keys and values,
 * decoded; a key without "=" has an empty value.
 */
object QueryStringParser {
    @JvmStatic
    fun a(query: String?): Map<String, String> =
        query.orEmpty().removePrefix("?").split('&').filter { it.isNotEmpty() }.associate { pair ->
            val key = pair.substringBefore('=')
            val value = if (pair.contains('=')) pair.substringAfter('=') else ""
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
}
