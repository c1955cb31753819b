/*
 * Describes a vendor returned by search: the base VendorEntity fields plus area, city, offline
 * rating data, prices, a url and a mutable distance. The constructor forwards the shared fields to
 * VendorEntity, passing backgroundPath as background and ratingCount as votesCount, and always
 * marks the vendor offline. Equality, hashing and the string form each combine the base class
 * result with this class's own fields, and all three leave distance out.
 */
package com.ixlemex.domain.entity.vendor.search

import com.ixlemex.domain.entity.vendor.VendorEntity
import com.ixlemex.domain.entity.vendor.category.VendorCategoryEntity

class VendorSearchEntity(
    id: Long,
    slug: String?,
    logo: String? = null,
    backgroundPath: String? = null,
    latitude: Double? = null,
    longitude: Double? = null,
    name: String,
    phone: String?,
    rating: Float = 0f,
    ratingCount: Int = 0,
    categories: ArrayList<VendorCategoryEntity>? = null,
    discount: Float? = null,
    redeemCount: Int? = null,
    open: Boolean,
    score: Float? = null,
    relevanceScore: Float? = null,
    val area: String,
    val city: String,
    val activeProductsCount: Int? = null,
    val offlineRate: Float,
    val offlineReviewCount: Int,
    val retailPrice: Float? = null,
    val price: Float? = null,
    val url: String? = null,
    var distance: Float? = null
) : VendorEntity(
    id = id,
    slug = slug,
    logo = logo,
    background = backgroundPath,
    latitude = latitude,
    longitude = longitude,
    name = name,
    phone = phone,
    offline = true,
    rating = rating,
    votesCount = ratingCount,
    categories = categories,
    discount = discount,
    redeemCount = redeemCount,
    open = open,
    score = score,
    relevanceScore = relevanceScore,
) {
    /**
     * Two entries are equal only if the base VendorEntity fields match and every own field except
     * distance matches, so setting distance later never changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VendorSearchEntity) return false
        if (!super.equals(other)) return false
        if (area != other.area) return false
        if (city != other.city) return false
        if (activeProductsCount != other.activeProductsCount) return false
        if (offlineRate != other.offlineRate) return false
        if (offlineReviewCount != other.offlineReviewCount) return false
        if (retailPrice != other.retailPrice) return false
        if (price != other.price) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Mirrors equals: it starts from the base hash and folds in the same fields with a 31
     * multiplier, counting nulls as 0, so equal objects hash alike even when their distances
     * differ.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + area.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + (activeProductsCount ?: 0)
        result = 31 * result + offlineRate.hashCode()
        result = 31 * result + offlineReviewCount
        result = 31 * result + (retailPrice?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VendorSearchEntity(area='$area', city='$city', activeProductsCount=$activeProductsCount, offlineRate=$offlineRate, offlineReviewCount=$offlineReviewCount, retailPrice=$retailPrice, price=$price, url=$url, vendor = ${super.toString()})"
    }
}
