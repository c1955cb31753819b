package com.ixlemex.data.remote.dto.response.ecard.result

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable, so each one, including the amounts and the provider list, must be
 * null-checked before use.
 */
data class ECardResultDataResDTO(
    @b("amount") val amount: Int?,
    @b("cashback_amount") val cashbackAmount: Double?,
    @b("cashback_percentage") val cashbackPercentage: Float?,
    @b("code") val code: String?,
    @b("id") val id: Long?,
    @b("price") val price: Long?,
    @b("providers") val providers: List<ECardResultProviderResDTO>?,
    @b("type") val type: String?,
    @b("user_ecard_id") val userEcardId: Int?
)
