/*
 * Holds one vendor from a basket response as Gson reads it, binding each JSON key named in
 * SerializedName to a nullable property.
 */
package com.ixlemex.data.remote.dto.response.basket

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key is left null; latitude and longitude stay strings.
 */
data class BasketVendorsResDTO(
    @SerializedName("address") val address: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("imageIds") val imageIds: List<String?>?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("website") val website: String?
)
