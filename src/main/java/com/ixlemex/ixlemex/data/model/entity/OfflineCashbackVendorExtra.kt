/*
 * Holds the cashback and discount percentages and the payment types of an offline vendor.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.google.gson.annotations.SerializedName

data class OfflineCashbackVendorExtra(
    @SerializedName("max_cashback_percent")
    val maxCashbackPercent: Float? = null,
    @SerializedName("payment_types")
    val paymentTypes: List<PaymentTypesItem>? = null,
    @SerializedName(alternate = ["max_discount_percent"], value = "offline_max_discount_percent")
    val offline_max_discount_percent: Float? = null
) : java.io.Serializable
