/*
 * Describes one hotel room decoded from JSON by Gson. Every field is nullable and defaults to
 * null, so a missing key leaves null rather than failing. A shortcut constructor builds a room
 * from a string id and a title alone.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName
import com.ixlemex.ixlemex.data.model.hotel.HotelAmenity
import com.ixlemex.ixlemex.data.model.hotel.HotelRoomBedType
import com.ixlemex.ixlemex.data.model.hotel.RoomPrice

import java.io.Serializable

/**
 * Each property maps to a snake_case JSON key, but note that bed_types lands in roomBedTypes. The
 * lists are nullable and may also hold null entries, so callers must check both. Java
 * serialization succeeds only if the nested element types are Serializable too.
 */
data class HotelRoom(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("max_child") val maxChild: Int? = null,
    @SerializedName("amenities") val amenities: List<HotelAmenity?>? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("images") val images: List<Image?>? = null,
    @SerializedName("max_quantity") val maxQuantity: Int? = null,
    @SerializedName("reservation_type") val reservationType: String? = null,
    @SerializedName("old_price") val oldPrice: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("extra_beds") val extraBeds: Int? = null,
    @SerializedName("bed_types") val roomBedTypes: List<HotelRoomBedType?>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("old_extra_bed_charges") val oldExtraBedCharges: Int? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("extra_bed_charges") val extraBedCharges: Int? = null,
    @SerializedName("max_adults") val maxAdults: Int? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("prices") val prices: List<RoomPrice?>? = null,
    @SerializedName("discount_percent") val discountPercent: Int? = null,

    ) : Serializable {
    /**
     * Parses id with toInt, so "42" gives 42, while a non-numeric or empty string throws
     * NumberFormatException. The other 18 fields are passed as null, matching the defaults.
     */
    constructor(id: String, title: String) : this(
        id.toInt(),
        title,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
    )

}
