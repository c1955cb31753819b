/*
 * Carries a chain store's display attributes as Gson reads them, with each snake-case JSON key
 * mapped to a camel-case property through SerializedName.
 */
package com.ixlemex.ixlemex.data.model.chain_store

import com.google.gson.annotations.SerializedName

data class ChainStoreAttributes(
    @SerializedName("logo_url")
    val logoUrl: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("en_name")
    val enName: String? = null,
    @SerializedName("description")
    val description: String? = null
)
