/*
 * Gson-mapped subcategory response; each field is nullable, so absent JSON keys leave it null.
 */
package com.ixlemex.data.remote.dto.response.categories

import com.google.gson.annotations.SerializedName

data class SubCategoryResDTO(

    @SerializedName("attributes")
    val attributes: CategoryAttributesResDTO? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null
)
