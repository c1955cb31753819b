/*
 * Chain store record pairing id and type strings with the nested attributes object; any absent key
 * leaves null.
 */
package com.ixlemex.data.remote.dto.response.fintech.chainstore

import com.google.gson.annotations.SerializedName

data class FintechChainStoresDataResDTO(
    @SerializedName("attributes") val attributes: FintechChainStoresAttributesResDTO? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null
)
