/*
 * Describes one active product in a taxonomy collection as Gson reads it, with product, pricing,
 * vendor rating and image details.
 */
package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its field null; price and retail
 * price are whole numbers, while discount and vendor rate are decimals.
 */
data class TaxonomyCollectionsActiveProductResDTO(
    @SerializedName("description")
    val description: String?,
    @SerializedName("discount_percentage")
    val discountPercentage: Double?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("product_id")
    val productId: Long?,
    @SerializedName("retail_price")
    val retailPrice: Int?,
    @SerializedName("short_title")
    val shortTitle: String?,
    @SerializedName("vendor_rate")
    val vendorRate: Double?,
    @SerializedName("vendor_rating_count")
    val vendorRatingCount: Int?,
    @SerializedName("images")
    val images: List<TaxonomyCollectionsProductImagesResDTO>? = null
)
