/*
 * Holds one extra attribute entry from JSON as four nullable, mutable strings; as a plain class it
 * compares by identity.
 */
package com.ixlemex.data.remote.dto.response.deal.product

import com.google.gson.annotations.SerializedName

class ProductExtraAttributesResDTO(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("name")
    var name: String? = null
)
