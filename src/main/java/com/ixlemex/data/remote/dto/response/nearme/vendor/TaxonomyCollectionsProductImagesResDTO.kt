/*
 * Image record that Gson fills from JSON with a file, a label and integer ids. The disabled flag
 * is typed as Int rather than Boolean, and every field is nullable.
 */
package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.google.gson.annotations.SerializedName

data class TaxonomyCollectionsProductImagesResDTO(
    @SerializedName("disabled") val disabled: Int?,
    @SerializedName("file") val file: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("store_id") val storeId: Int?,
    @SerializedName("value_id") val valueId: Int?
)
