/*
 * Wraps the details response entry, with a string id and type next to the nested attributes that
 * hold the provider's e-card list.
 */
package com.ixlemex.data.remote.dto.response.ecard.providers.details

import com.google.gson.annotations.SerializedName

data class ECardProvidersDetailsDataResDTO(@SerializedName("attributes") val attributes: ECardProvidersDetailsAttributesResDTO?,
                                           @SerializedName("id") val id: String?,
                                           @SerializedName("type") val type: String?
)
