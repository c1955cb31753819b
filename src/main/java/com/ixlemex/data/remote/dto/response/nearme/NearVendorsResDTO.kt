package com.ixlemex.data.remote.dto.response.nearme

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves missing JSON keys null.
 */
data class NearVendorsResDTO(
    @SerializedName("attributes")
    val attributes: NearVendorsAttributesResDTO?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("type")
    val type: String?
)
