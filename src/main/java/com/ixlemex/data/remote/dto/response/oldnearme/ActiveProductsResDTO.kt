/*
 * Wraps one product entry: its id and type string, with the product details nested under
 * attributes.
 */
package com.ixlemex.data.remote.dto.response.oldnearme

import com.google.gson.annotations.SerializedName

data class ActiveProductsResDTO(
    @SerializedName("attributes") val attributes: ActiveProductsAttributesResDTO?,
    @SerializedName("id") val id: Long?,
    @SerializedName("type") val type: String?,
)
