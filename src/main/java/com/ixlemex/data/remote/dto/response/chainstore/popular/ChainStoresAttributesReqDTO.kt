package com.ixlemex.data.remote.dto.response.chainstore.popular

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable, so readers must allow each one to be null.
 */
data class ChainStoresAttributesReqDTO(
    @b("chainstore_vendor_cashback")
    val chainstoreVendorCashback: ChainStoresChainstoreVendorCashbackReqDTO?,
    @b("description")
    val description: String?,
    @b("en_name")
    val enName: String?,
    @b("image_url")
    val imageUrl: String?,
    @b("logo_url")
    val logoUrl: String?,
    @b("name")
    val name: String?
)
