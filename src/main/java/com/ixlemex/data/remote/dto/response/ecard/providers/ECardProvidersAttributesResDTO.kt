/*
 * Holds the attributes of one e-card provider as Gson reads them from JSON: a display color and
 * icon, a numeric id, a title, a type, and the highest cashback and discount percentages on offer.
 */
package com.ixlemex.data.remote.dto.response.ecard.providers

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the response leaves null.
 */
data class ECardProvidersAttributesResDTO(@SerializedName("color") val color: String?,
                                          @SerializedName("icon") val icon: String?,
                                          @SerializedName("id") val id: Long?,
                                          @SerializedName("max_cashback_percent") val maxCashbackPercent: Float?,
                                          @SerializedName("max_discount_percent") val maxDiscountPercent: Float?,
                                          @SerializedName("title") val title: String?,
                                          @SerializedName("type") val type: String?
)
