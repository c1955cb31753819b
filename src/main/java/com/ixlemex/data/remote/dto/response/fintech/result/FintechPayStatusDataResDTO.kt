/*
 * Wraps one payment status entry: a string id and type plus its attributes object, any of which is
 * null if absent.
 */
package com.ixlemex.data.remote.dto.response.fintech.result

import com.google.gson.annotations.SerializedName

data class FintechPayStatusDataResDTO(

    @SerializedName("attributes")
    val attributes: FintechPayStatusAttributesResDTO? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null
)
