package com.ixlemex.ixlemex.util

import com.microsoft.clarity.uv.DeepLinkUtils

/**
 * The path of this link (the part after its host), as the server routes it; a bare path stays.
 */
fun String.clean(): String = DeepLinkUtils.a(this) ?: this
