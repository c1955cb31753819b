package com.ixlemex.data.remote.dto.response.fintech.paymethods

import com.microsoft.clarity.ud.b

/**
 * Only description has a default, so building this in code needs every other field passed, even as
 * null. cashbackPercentage is annotated with two key names, cachback_percentage and
 * cashback_percentage.
 */
data class PaymentMethodAttributesResDTO(
    @b("block_reason")
    val blockReason: String?,
    @b(
        value = "cachback_percentage",
        alternate = ["cashback_percentage"]
    )
    val cashbackPercentage: Double?,
    @b("customer_balance")
    val customerBalance: Int?,
    @b("icon")
    val icon: String?,
    @b("id")
    val id: Long?,
    @b("is_active")
    val isActive: Boolean?,
    @b("is_chargeable")
    val isChargeable: Boolean?,
    @b("messages")
    val messages: List<String>?,
    @b("method_items")
    val methodItems: PaymentMethodMethodItemsResDTO?,
    @b("name")
    val name: String?,
    @b("status")
    val status: String?,
    @b("title")
    val title: String?,
    @b("wallet_type")
    val walletType: String?,
    @b("description")
    val description: String? = null
)
