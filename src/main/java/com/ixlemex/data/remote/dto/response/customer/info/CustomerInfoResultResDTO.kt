/*
 * Gson-mapped response pairing an id with a nested customer-info result; both nullable with
 * non-null defaults.
 */
package com.ixlemex.data.remote.dto.response.customer.info

import com.google.gson.annotations.SerializedName

data class CustomerInfoResultResDTO(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("result")
    val result: CustomerInfoInnerResultResDTO? = CustomerInfoInnerResultResDTO()
)
