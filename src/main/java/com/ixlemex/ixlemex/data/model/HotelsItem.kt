package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b
import com.ixlemex.ixlemex.data.model.hotel.HotelAmenity
import com.ixlemex.ixlemex.data.model.hotel.HotelPolicy

/**
 * Every property except countSales is nullable and defaults to null, so an instance built with no
 * arguments is valid and callers must handle each value being absent. countSales instead defaults
 * to 0, so an omitted count reads the same as zero sales. Equality compares every field, nested
 * lists included.
 */
data class HotelsItem(
    @b("image") val image: String? = null,
    @b("count_reviews") val countReviews: Int? = null,
    @b("avg_reviews") val avgReviews: Float? = null,
    @b("reservation_type") val reservationType: String? = null,
    @b("old_price") val oldPrice: Long? = null,
    @b("latitude") val latitude: Double? = null,
    @b("description") val description: String? = null,
    @b("stars") val stars: Int? = null,
    @b("title") val title: String? = null,
    @b("type") val type: String? = null,
    @b("provider") val provider: String? = null,
    @b("price") val price: Long? = null,
    @b("price_per_night") val pricePerNight: Int? = null,
    @b("currency") val currency: String? = null,
    @b("location") val location: String? = null,
    @b("id") val id: Int? = null,
    @b("discount_percent") val discountPercent: Int? = null,
    @b("location_slug") val locationSlug: String? = null,
    @b("slug") val slug: String? = null,
    @b("count_sales") val countSales: Int = 0,
    @b("longitude") val longitude: Double? = null,
    @b("status") val status: String? = null,
    @b("phone") val phone: String? = null,
    @b("address") val address: String? = null,
    @b("policy") val hotelPolicy: HotelPolicy? = null,
    @b("images") val images: List<Image>? = null,
    @b("amenities") val amenities: List<HotelAmenity>? = null,
    @b("other_features") val otherFeatures: String? = null,
    @b("rooms") val rooms: List<HotelRoom>? = null,
    @b("reviews") val reviews: Review? = null,
    @b("max_discount_percent") val maxDiscountPercent: Int? = null,
    @b("min_rooms_price") val minRoomPrice: Long? = null,
    @b("category") val category: String? = null,
)
