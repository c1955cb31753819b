/*
 * Holds one category's attributes as parsed by Gson; the flag fields arrive as integers, not
 * booleans.
 */
package com.ixlemex.data.remote.dto.response.oldnearme

import com.google.gson.annotations.SerializedName

/**
 * Subcategories reuse this same type, so categories can nest to any depth.
 */
data class NearCategoriesAttributesResDTO(
    @SerializedName("name") val name: String? = null,
    @SerializedName("is_nearme") val isNearme: Int? = null,
    @SerializedName("is_offline_cashback") val isOfflineCashback: Int? = null,
    @SerializedName("category_type") val categoryType: Int? = null,
    @SerializedName("subcategories") val subcategories: List<NearCategoriesAttributesResDTO>? = null,
)
