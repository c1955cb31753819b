/*
 * Pairs a banner's string id with its nested attributes; either may be null.
 */
package com.ixlemex.data.remote.dto.response.crp.banner

import com.google.gson.annotations.SerializedName

data class CRPBannerDataResDTO(
    @SerializedName("attributes")
    val attributes: CRPBannerAttributesResDTO?,
    @SerializedName("id")
    val id: String?
)
