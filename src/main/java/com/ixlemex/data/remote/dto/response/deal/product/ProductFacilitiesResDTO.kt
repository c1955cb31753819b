/*
 * Holds a product's facility details from JSON, mapping each lowercase or snake_case wire key to a
 * camelCase property. Every value is a nullable string that defaults to null, so an absent key
 * leaves its field null. Fields that look numeric, such as capacity or depth, arrive as text.
 */
package com.ixlemex.data.remote.dto.response.deal.product

import com.google.gson.annotations.SerializedName

data class ProductFacilitiesResDTO(
    @SerializedName("accesstoshoppingcenters") val accessToShoppingCenters: String? = null,
    @SerializedName("accesstotransportation") val accessToTransportation: String? = null,
    @SerializedName("age_group") val ageGroup: String? = null,
    @SerializedName("area") val area: String? = null,
    @SerializedName("audience_new") val audienceNew: String? = null,
    @SerializedName("capacity") val capacity: String? = null,
    @SerializedName("depth_max") val depthMax: String? = null,
    @SerializedName("depth_min") val depthMin: String? = null,
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("height") val height: String? = null,
    @SerializedName("number_of_pool") val numberOfPool: String? = null,
    @SerializedName("parking_spot") val parkingSpot: String? = null,
    @SerializedName("payinplace") val payInPlace: String? = null,
    @SerializedName("pool_type") val poolType: String? = null,
    @SerializedName("session_type") val sessionType: String? = null,
    @SerializedName("specialgift") val specialGift: String? = null,
    @SerializedName("thingstodo_facilities") val thingsToDoFacilities: String? = null,
    @SerializedName("water_treatment") val waterTreatment: String? = null
)
