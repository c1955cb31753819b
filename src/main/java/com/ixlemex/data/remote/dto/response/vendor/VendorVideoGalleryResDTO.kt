/*
 * Holds one video entry of a vendor gallery as Gson reads it from JSON; a field stays null when
 * its key is absent.
 */
package com.ixlemex.data.remote.dto.response.vendor

import com.google.gson.annotations.SerializedName

data class VendorVideoGalleryResDTO(
    @SerializedName("alt")
    val alt: String? = null,

    @SerializedName("preview_image")
    val previewImage: String? = null,

    @SerializedName("sort")
    val sort: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("url")
    val url: String? = null
)
