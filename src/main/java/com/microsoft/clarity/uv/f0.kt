package com.microsoft.clarity.uv

import android.net.Uri

/**
 * Deep links: a() the path a link points at (the part after its host, "/" for the bare host),
 * null without a link.
 */
object f0 {
    @JvmStatic
    fun a(link: String?): String? {
        if (link == null) return null
        return Uri.parse(link).path?.ifEmpty { "/" } ?: "/"
    }
}
