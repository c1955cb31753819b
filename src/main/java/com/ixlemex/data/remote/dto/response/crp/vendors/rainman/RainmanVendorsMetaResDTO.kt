/*
 * Gson-mapped metadata holding a nullable Int total, which is null when the key is absent.
 */
package com.ixlemex.data.remote.dto.response.crp.vendors.rainman

import com.google.gson.annotations.SerializedName

data class RainmanVendorsMetaResDTO(

    @SerializedName("total")
    val total: Int?
)
