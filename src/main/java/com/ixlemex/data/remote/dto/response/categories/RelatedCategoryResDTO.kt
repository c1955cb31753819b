/*
 * Gson maps a category JSON object onto this type, binding each snake_case key through
 * @SerializedName; children nests the same type, so one response can hold a category tree of any
 * depth.
 */
package com.ixlemex.data.remote.dto.response.categories

import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null still overrides a default, so even isOfflineCashback can arrive null; id
 * comes in as a String, unlike the Long ids of the local records.
 */
data class RelatedCategoryResDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("canonical")
    val canonical: String? = null,
    @SerializedName("is_offline_cashback")
    val isOfflineCashback: Boolean? = false,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("children")
    val children: List<RelatedCategoryResDTO>? = null
)
