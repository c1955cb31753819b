/*
 * Holds one banner's attributes read from JSON by Gson, with each snake_case key bound through
 * @SerializedName and every value nullable.
 */
package com.ixlemex.data.remote.dto.response.crp.banner

import com.google.gson.annotations.SerializedName

data class CRPBannerAttributesResDTO(
    @SerializedName("destination_url")
    val destinationUrl: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("position")
    val position: String?
)
