package com.ixlemex.data.remote.dto.response.fintech.chainstore

import com.microsoft.clarity.ud.b

/**
 * Display fields for one chain store; each, including the nested cashback block, may be null.
 */
data class FintechChainStoresAttributesResDTO(
    @b("chainstore_vendor_cashback") val chainstoreVendorCashback: FintechChainStoresChainstoreVendorCashbackResDTO? = null,
    @b("description") val description: String? = null,
    @b("en_name") val enName: String? = null,
    @b("image_url") val imageUrl: String? = null,
    @b("logo_url") val logoUrl: String? = null,
    @b("name") val name: String? = null
)
