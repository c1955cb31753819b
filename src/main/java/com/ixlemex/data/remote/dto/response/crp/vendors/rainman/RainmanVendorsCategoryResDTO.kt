package com.ixlemex.data.remote.dto.response.crp.vendors.rainman

import com.microsoft.clarity.ud.b

/**
 * Both fields are nullable. As a data class, two categories are equal when both id and name match.
 */
data class RainmanVendorsCategoryResDTO(

    @b("id")
    val id: Int?,

    @b("name")
    val name: String?
)
