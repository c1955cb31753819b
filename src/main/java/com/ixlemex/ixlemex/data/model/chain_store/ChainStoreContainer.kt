/*
 * Wraps one chain store entry as Gson reads it: the attributes object, the vendor cashback, the id
 * and the type, each left null when its key is absent.
 */
package com.ixlemex.ixlemex.data.model.chain_store

import com.google.gson.annotations.SerializedName

data class ChainStoreContainer(
    @SerializedName("attributes")
    val chainStoreAttributes: ChainStoreAttributes? = null,
    @SerializedName("chainstore_vendor_cashback")
    val chainstoreVendorCashback: ChainstoreVendorCashback? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null
)
