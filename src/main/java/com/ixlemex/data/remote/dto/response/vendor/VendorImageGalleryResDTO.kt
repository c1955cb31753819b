package com.ixlemex.data.remote.dto.response.vendor

import com.microsoft.clarity.ud.b

/**
 * sort is a String, so ordering by it as text puts "10" before "2".
 */
data class VendorImageGalleryResDTO(
    @field:b("alt")
    val alt: String? = null,
    @field:b("sort")
    val sort: String? = null,
    @field:b("type")
    val type: String? = null,
    @field:b("url")
    val url: String? = null
)
