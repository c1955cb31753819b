/*
 * Represents one hotel record as Gson reads it from JSON, including its nested policy, image list,
 * amenity list, room list and review data. Each property is bound to its JSON key through
 * @SerializedName, so Kotlin property names can change without affecting parsing. The annotation
 * strings must still match the incoming keys exactly.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName
import com.ixlemex.ixlemex.data.model.hotel.HotelAmenity
import com.ixlemex.ixlemex.data.model.hotel.HotelPolicy

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can build the object through it, which lets keys missing from the JSON keep their defaults:
 * null for every field except countSales, which stays 0. Callers therefore have to null-check all
 * other fields. Some property names differ from their keys: hotelPolicy reads "policy" and
 * minRoomPrice reads "min_rooms_price".
 */
data class HotelsItem(
    @SerializedName("image") val image: String? = null,
    @SerializedName("count_reviews") val countReviews: Int? = null,
    @SerializedName("avg_reviews") val avgReviews: Float? = null,
    @SerializedName("reservation_type") val reservationType: String? = null,
    @SerializedName("old_price") val oldPrice: Long? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("stars") val stars: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("price") val price: Long? = null,
    @SerializedName("price_per_night") val pricePerNight: Int? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("discount_percent") val discountPercent: Int? = null,
    @SerializedName("location_slug") val locationSlug: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("count_sales") val countSales: Int = 0,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("policy") val hotelPolicy: HotelPolicy? = null,
    @SerializedName("images") val images: List<Image>? = null,
    @SerializedName("amenities") val amenities: List<HotelAmenity>? = null,
    @SerializedName("other_features") val otherFeatures: String? = null,
    @SerializedName("rooms") val rooms: List<HotelRoom>? = null,
    @SerializedName("reviews") val reviews: Review? = null,
    @SerializedName("max_discount_percent") val maxDiscountPercent: Int? = null,
    @SerializedName("min_rooms_price") val minRoomPrice: Long? = null,
    @SerializedName("category") val category: String? = null,
)
