/*
 * Gson fills these nullable fields from a chain store's attributes object, so any key missing from
 * the JSON leaves its field null.
 */
package com.ixlemex.data.remote.dto.response.chainstore.popular

import com.google.gson.annotations.SerializedName

data class ChainStoresAttributesReqDTO(
    @SerializedName("chainstore_vendor_cashback")
    val chainstoreVendorCashback: ChainStoresChainstoreVendorCashbackReqDTO?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("en_name")
    val enName: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("logo_url")
    val logoUrl: String?,
    @SerializedName("name")
    val name: String?
)
