/*
 * Represents a vendor as it appears in search results, extending VendorEntity with area, city,
 * offline rating, price and link fields. The constructor maps its rating and reviewCount arguments
 * onto the parent's rate and rateCount, and always passes a null address, a null phone and false
 * for hasOfflineCashback. Equality, hashing and the text form are written by hand over both the
 * inherited fields and the added ones.
 */
package com.ixlemex.domain.entity.search.vendor

import com.ixlemex.domain.entity.vendor.VendorEntity
import com.ixlemex.domain.entity.vendor.category.VendorCategoryEntity
import java.util.ArrayList

/** Vendor entity used for search results. */
class VendorSearchEntity(
    id: Long,
    code: String?,
    logo: String? = null,
    cover: String? = null,
    latitude: Double? = null,
    longitude: Double? = null,
    name: String,
    description: String?,
    rating: Float = 0F,
    reviewCount: Int = 0,
    categories: ArrayList<VendorCategoryEntity>? = null,
    score: Float? = null,
    status: Int? = null,
    isActive: Boolean,
    minPrice: Float? = null,
    maxPrice: Float? = null,
    val area: String,
    val city: String,
    val activeProductsCount: Int? = null,
    val offlineRate: Float,
    val offlineReviewCount: Int,
    val retailPrice: Float? = null,
    val price: Float? = null,
    val url: String? = null,
    var distance: Float? = null,
) : VendorEntity(
    vendorId = id,
    address = null,
    phone = null,
    hasOfflineCashback = false,
    logo = logo,
    latitude = latitude,
    longitude = longitude,
    name = name,
    description = description,
    rate = rating,
    rateCount = reviewCount,
    isActive = isActive,
    categories = categories,
) {
    /**
     * Returns true only when the other object is also a VendorSearchEntity and every compared
     * inherited and added field matches. A plain VendorEntity is never equal to it. The mutable
     * distance is not compared, so two results that differ only in distance are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VendorSearchEntity) return false
        if (vendorId != other.vendorId || name != other.name || logo != other.logo || description != other.description) return false
        if (latitude != other.latitude || longitude != other.longitude || rate != other.rate || rateCount != other.rateCount) return false
        if (isActive != other.isActive || categories != other.categories) return false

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
     * Folds vendorId and the added fields into one value, multiplying by 31 before each addition,
     * and a null field adds 0. Every field used here is also compared in equals, so equal objects
     * always get the same hash; distance is left out of both.
     */
    override fun hashCode(): Int {
        var result = vendorId.hashCode()
        result = 31 * result + area.hashCode()
        result = 31 * result + city.hashCode()
        // A null count and a count of 0 both add 0 here, so they hash alike even though equals
        // tells them apart.
        result = 31 * result + (activeProductsCount ?: 0)
        result = 31 * result + offlineRate.hashCode()
        result = 31 * result + offlineReviewCount
        result = 31 * result + (retailPrice?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the added fields first, then appends the parent's own text after "vendor =", so the
     * inherited fields appear in VendorEntity's format; distance is not printed.
     */
    override fun toString(): String {
        return "VendorSearchEntity(area='$area', " +
            "city='$city', " +
            "activeProductsCount=$activeProductsCount, " +
            "offlineRate=$offlineRate, " +
            "offlineReviewCount=$offlineReviewCount, " +
            "retailPrice=$retailPrice, " +
            "price=$price, " +
            "url=$url, " +
            "vendor = " + super.toString() +
            ")"
    }
}
