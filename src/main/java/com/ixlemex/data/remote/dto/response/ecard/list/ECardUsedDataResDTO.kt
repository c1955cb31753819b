/*
 * Wraps one used e-card entry: its type, an Int id, and the attributes object that Gson parses
 * into ECardUsedAttributesResDTO.
 */
package com.ixlemex.data.remote.dto.response.ecard.list

import com.google.gson.annotations.SerializedName

data class ECardUsedDataResDTO(
    @SerializedName("attributes") val attributes: ECardUsedAttributesResDTO?,
    @SerializedName("id") val id: Int?,
    @SerializedName("type") val type: String?
    )
