/*
 * Maps an image record with Gson. The JSON key "file" is stored in the property fineItem, so
 * readers must use that name.
 */
package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.google.gson.annotations.SerializedName

data class CRPVendorsByCatImageResDTO(
    @SerializedName("disabled") val disabled: Int?,
    @SerializedName("file") val fineItem: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("store_id") val storeId: Int?,
    @SerializedName("value_id") val valueId: Int?
)
