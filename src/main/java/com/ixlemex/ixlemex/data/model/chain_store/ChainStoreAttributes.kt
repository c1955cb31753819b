package com.ixlemex.ixlemex.data.model.chain_store

import com.microsoft.clarity.ud.b

data class ChainStoreAttributes(
    @b("logo_url")
    val logoUrl: String? = null,
    @b("image_url")
    val imageUrl: String? = null,
    @b("name")
    val name: String? = null,
    @b("en_name")
    val enName: String? = null,
    @b("description")
    val description: String? = null
)
