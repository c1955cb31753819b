/*
 * Holds a chain store's names, description, image and logo URLs and nested cashback details, as
 * Gson maps them from snake_case JSON keys.
 */
package com.ixlemex.data.remote.dto.response.fintech.chainstore

import com.google.gson.annotations.SerializedName

data class FintechChainStoresAttributesResDTO(
    @SerializedName("chainstore_vendor_cashback") val chainstoreVendorCashback: FintechChainStoresChainstoreVendorCashbackResDTO? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("en_name") val enName: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("logo_url") val logoUrl: String? = null,
    @SerializedName("name") val name: String? = null
)
