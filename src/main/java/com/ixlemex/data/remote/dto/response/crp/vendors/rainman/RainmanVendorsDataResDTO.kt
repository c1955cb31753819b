/*
 * Wraps one vendor entry, pairing a String id with an attributes object whose own id is an Int.
 */
package com.ixlemex.data.remote.dto.response.crp.vendors.rainman

import com.google.gson.annotations.SerializedName

data class RainmanVendorsDataResDTO(

    @SerializedName("attributes")
    val attributes: RainmanVendorsAttributesResDTO?,

    @SerializedName("id")
    val id: String?
)
