package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

/**
 * Either size may be null independently of the other.
 */
data class Image(
    @b("thumb") val thumb: String? = null,
    @b("full") val full: String? = null,
)
