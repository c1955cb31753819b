/*
 * Models one e-card result read with Gson, each property bound to a snake_case JSON key; providers
 * nests a list of ECardResultProviderResDTO entries, and every property is nullable, so readers
 * must handle absent values.
 */
package com.ixlemex.data.remote.dto.response.ecard.result

import com.google.gson.annotations.SerializedName

data class ECardResultDataResDTO(
    @SerializedName("amount") val amount: Int?,
    @SerializedName("cashback_amount") val cashbackAmount: Double?,
    @SerializedName("cashback_percentage") val cashbackPercentage: Float?,
    @SerializedName("code") val code: String?,
    @SerializedName("id") val id: Long?,
    @SerializedName("price") val price: Long?,
    @SerializedName("providers") val providers: List<ECardResultProviderResDTO>?,
    @SerializedName("type") val type: String?,
    @SerializedName("user_ecard_id") val userEcardId: Int?
)
