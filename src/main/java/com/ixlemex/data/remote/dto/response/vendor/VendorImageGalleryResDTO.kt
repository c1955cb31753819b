/*
 * One gallery image entry with url, alt text and type, plus a sort key that is kept as a string,
 * not a number.
 */
package com.ixlemex.data.remote.dto.response.vendor

import com.google.gson.annotations.SerializedName

data class VendorImageGalleryResDTO(
    @field:SerializedName("alt")
    val alt: String? = null,
    @field:SerializedName("sort")
    val sort: String? = null,
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("url")
    val url: String? = null
)
