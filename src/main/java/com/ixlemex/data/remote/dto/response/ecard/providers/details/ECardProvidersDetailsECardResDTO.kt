/*
 * Describes one e-card a provider offers: its amount, how many are available, its cashback and
 * discount percentages, expiry, id and type, and optional extra title and description text.
 */
package com.ixlemex.data.remote.dto.response.ecard.providers.details

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson turns expiration_date into a java.util.Date, so the JSON text must match the date format of
 * the Gson instance doing the parsing.
 */
data class ECardProvidersDetailsECardResDTO(@SerializedName("amount") val amount: Int?,
                                            @SerializedName("available_count") val availableCount: Int?,
                                            @SerializedName("cashback_percent") val cashbackPercent: Float?,
                                            @SerializedName("discount_percent") val discountPercent: Float?,
                                            @SerializedName("expiration_date") val expirationDate: Date?,
                                            @SerializedName("id") val id: Long?,
                                            @SerializedName("type") val type: String?,
                                            @SerializedName("extra_title") val extraTitle: String?,
                                            @SerializedName("extra_description") val extraDescription: String?,
)
