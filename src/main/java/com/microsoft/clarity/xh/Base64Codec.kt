package com.microsoft.clarity.xh

import android.util.Base64

/**
 * Base64 for values passed in a navigation argument (a web page's URL): the web view decodes them.
 */
object Base64Codec {
    @JvmStatic
    fun b(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    /** The text whose UTF-8 bytes [encoded] holds. */
    @JvmStatic
    fun a(encoded: String): String = String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8)
}
