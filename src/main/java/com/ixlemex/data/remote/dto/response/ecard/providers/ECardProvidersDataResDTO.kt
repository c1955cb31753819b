/*
 * Wraps one provider entry, with a string id and type beside the nested attributes object, which
 * carries its own numeric id.
 */
package com.ixlemex.data.remote.dto.response.ecard.providers

import com.google.gson.annotations.SerializedName

data class ECardProvidersDataResDTO(@SerializedName("attributes") val attributes: ECardProvidersAttributesResDTO?,
                                    @SerializedName("id") val id: String?,
                                    @SerializedName("type") val type: String?
)
