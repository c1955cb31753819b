/*
 * Describes one filter in the response: its key, label and input type, plus a nullable list of
 * option objects.
 */
package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.google.gson.annotations.SerializedName

data class CRPVendorsByCatFilterResDTO(
    @SerializedName("input_type") val inputType: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("options") val options: List<CRPVendorsByCatOptionResDTO>?
)
