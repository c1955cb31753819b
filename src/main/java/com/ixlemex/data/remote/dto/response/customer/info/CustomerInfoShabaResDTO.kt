/*
 * Gson-mapped bank account details (bank name, deposit owners, deposit status, IBAN), all nullable
 * and null by default.
 */
package com.ixlemex.data.remote.dto.response.customer.info

import com.google.gson.annotations.SerializedName

data class CustomerInfoShabaResDTO(
    @SerializedName("bankName")
    val bankName: String? = null,
    @SerializedName("depositOwners")
    val depositOwners: List<CustomerInfoDepositOwnerResDTO>? = null,
    @SerializedName("depositStatus")
    val depositStatus: String? = null,
    @SerializedName("IBAN")
    val iBAN: String? = null
)
