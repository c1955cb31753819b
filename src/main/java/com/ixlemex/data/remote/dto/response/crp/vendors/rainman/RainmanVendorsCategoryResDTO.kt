/*
 * Gson-mapped category with a nullable Int id and a nullable name.
 */
package com.ixlemex.data.remote.dto.response.crp.vendors.rainman

import com.google.gson.annotations.SerializedName

data class RainmanVendorsCategoryResDTO(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("name")
    val name: String?
)
