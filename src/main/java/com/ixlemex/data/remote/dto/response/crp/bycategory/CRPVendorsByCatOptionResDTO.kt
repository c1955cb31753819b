/*
 * One option as Gson maps it: a value string with its count, both nullable.
 */
package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.google.gson.annotations.SerializedName

data class CRPVendorsByCatOptionResDTO(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("value")
    val value: String?
)
