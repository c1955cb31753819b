package com.ixlemex.ixlemex.data.model.chain_store

import com.microsoft.clarity.ud.b

/**
 * Every field defaults to null, so callers must handle a missing id or attributes.
 */
data class ChainStoreContainer(
    @b("attributes")
    val chainStoreAttributes: ChainStoreAttributes? = null,
    @b("chainstore_vendor_cashback")
    val chainstoreVendorCashback: ChainstoreVendorCashback? = null,
    @b("id")
    val id: String? = null,
    @b("type")
    val type: String? = null
)
