package com.microsoft.clarity.uv

import android.net.Uri

/**
 * Deep links: a() the path a link points at (the part after its host, "/" for the bare host),
 * null without a link; b() an app link as the tabs' graphs take it.
 */
object DeepLinkUtils {
    @JvmStatic
    fun a(link: String?): String? {
        if (link == null) return null
        return Uri.parse(link).path?.ifEmpty { "/" } ?: "/"
    }

    /**
     * A web page's address in a link (ixlemex://webviewWithoutBackOnPopStack/{closeActivity}/{url})
     * is Base64, whose '/' would split it: it stays one segment. Other links stay as they are.
     */
    @JvmStatic
    fun b(link: Uri): Uri {
        val first = link.pathSegments.firstOrNull() ?: return link
        val address = link.path.orEmpty().removePrefix("/$first/")
        if (link.host != WEB_PAGE || address == link.path.orEmpty()) return link
        return link.buildUpon().path(null).appendPath(first).appendPath(address).build()
    }

    private const val WEB_PAGE = "webviewWithoutBackOnPopStack"
}
