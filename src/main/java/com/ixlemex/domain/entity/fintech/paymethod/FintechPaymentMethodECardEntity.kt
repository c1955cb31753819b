/*
 * E-card payment method that fixes wallet type to ECard, non-chargeable and unblocked, adding a
 * remaining amount and an expiration date.
 */
package com.ixlemex.domain.entity.fintech.paymethod

import com.ixlemex.domain.entity.enums.FintechWalletTypeEnum
import java.util.Date

/**
 * isActive comes from amount: null counts as 0, so only a positive amount makes the card active.
 */
data class FintechPaymentMethodECardEntity(
    override val id: Long,
    override val title: String,
    override val name: String,
    override val amount: Int?,
    override val icon: String?,
    val remainingAmount: Int?,
    val expirationDate: Date?,
    override val message: String?,
    override var isSelected: Boolean = false,
    override val cashbackPercentage: Double?
) : FintechPaymentMethodBaseEntity(
    id = id,
    amount = amount,
    title = title,
    name = name,
    icon = icon,
    message = message,
    isSelected = isSelected,
    isActive = (amount ?: 0) > 0,
    isChargeable = false,
    walletType = FintechWalletTypeEnum.ECard,
    blockReason = null,
    cashbackPercentage = cashbackPercentage
)
