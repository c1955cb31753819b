package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.microsoft.clarity.ud.b

/**
 * Prices are Int while discountPercentage is Double and productId is Long. Only images has a
 * default, so all other fields must be given.
 */
data class TaxonomyCollectionsActiveProductResDTO(
    @b("description")
    val description: String?,
    @b("discount_percentage")
    val discountPercentage: Double?,
    @b("image")
    val image: String?,
    @b("name")
    val name: String?,
    @b("price")
    val price: Int?,
    @b("product_id")
    val productId: Long?,
    @b("retail_price")
    val retailPrice: Int?,
    @b("short_title")
    val shortTitle: String?,
    @b("vendor_rate")
    val vendorRate: Double?,
    @b("vendor_rating_count")
    val vendorRatingCount: Int?,
    @b("images")
    val images: List<TaxonomyCollectionsProductImagesResDTO>? = null
)
