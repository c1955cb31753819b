/*
 * Describes one provider in the details response. It has the same display fields as the provider
 * list attributes, but holds a list of its e-cards instead of the maximum percentages.
 */
package com.ixlemex.data.remote.dto.response.ecard.providers.details

import com.google.gson.annotations.SerializedName

/**
 * ecards is null, not an empty list, when the key is absent.
 */
data class ECardProvidersDetailsAttributesResDTO(@SerializedName("color") val color: String?,
                                                 @SerializedName("ecards") val ecards: List<ECardProvidersDetailsECardResDTO>?,
                                                 @SerializedName("icon") val icon: String?,
                                                 @SerializedName("id") val id: Long?,
                                                 @SerializedName("title") val title: String?,
                                                 @SerializedName("type") val type: String?
)
