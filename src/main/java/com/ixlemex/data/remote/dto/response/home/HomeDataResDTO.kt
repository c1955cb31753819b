/*
 * Gson fills one HomeDataResDTO from each element of a home section's data array, matching each
 * property to the snake_case JSON key named in its SerializedName annotation.
 */
package com.ixlemex.data.remote.dto.response.home

import com.google.gson.annotations.SerializedName

/**
 * Only type has no default and is non-nullable; collectionId through targetLink are var, so
 * callers can reassign them after parsing.
 */
data class HomeDataResDTO(
    @SerializedName("attributes") val attributes: HomeAttributesResDTO? = null,
    @SerializedName("chainstore_vendor_cashback") val chainstoreVendorCashback: HomeChainstoreVendorCashbackResDTO? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("relationships") val relationships: HomeRelationshipsResDTO? = null,
    @SerializedName("type") val type: String,
    @SerializedName("collection_id") var collectionId: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("mobile_image_url") var mobileImageUrl: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("alt_text") var altText: String? = null,
    @SerializedName("shadow_color") var shadowColor: String? = null,
    @SerializedName("target_link") var targetLink: String? = null,
)
