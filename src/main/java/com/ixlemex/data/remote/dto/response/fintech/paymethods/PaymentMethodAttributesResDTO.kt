/*
 * Gson-mapped attributes of one payment method, holding its customer balance, cashback rate,
 * active and chargeable flags, status, messages and nested method items.
 */
package com.ixlemex.data.remote.dto.response.fintech.paymethods

import com.google.gson.annotations.SerializedName

/**
 * Cashback is read from either the misspelled or the correctly spelled JSON key, and if both
 * appear Gson keeps the one parsed last; only description has a default, so direct constructor
 * calls must pass every other field.
 */
data class PaymentMethodAttributesResDTO(
    @SerializedName("block_reason")
    val blockReason: String?,
    @SerializedName(
        value = "cachback_percentage",
        alternate = ["cashback_percentage"]
    )
    val cashbackPercentage: Double?,
    @SerializedName("customer_balance")
    val customerBalance: Int?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("is_chargeable")
    val isChargeable: Boolean?,
    @SerializedName("messages")
    val messages: List<String>?,
    @SerializedName("method_items")
    val methodItems: PaymentMethodMethodItemsResDTO?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("wallet_type")
    val walletType: String?,
    @SerializedName("description")
    val description: String? = null
)
