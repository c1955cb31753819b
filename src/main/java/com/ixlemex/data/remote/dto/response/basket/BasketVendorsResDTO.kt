package com.ixlemex.data.remote.dto.response.basket

import com.microsoft.clarity.ud.b

/**
 * Coordinates are held as strings, and imageIds may be null or hold null entries.
 */
data class BasketVendorsResDTO(
    @b("address") val address: String?,
    @b("district") val district: String?,
    @b("id") val id: String?,
    @b("imageIds") val imageIds: List<String?>?,
    @b("latitude") val latitude: String?,
    @b("logo") val logo: String?,
    @b("longitude") val longitude: String?,
    @b("name") val name: String?,
    @b("phone") val phone: String?,
    @b("website") val website: String?
)
