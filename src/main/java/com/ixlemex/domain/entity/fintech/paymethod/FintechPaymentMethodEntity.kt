/*
 * General payment method that supplies every base field, including status, from its own
 * constructor.
 */
package com.ixlemex.domain.entity.fintech.paymethod

import com.ixlemex.domain.entity.enums.CreditifyEnrollStateEnum
import com.ixlemex.domain.entity.enums.FintechWalletTypeEnum

/**
 * The base call passes arguments by position in the base's order (amount before title, title
 * before name), which differs from this class's order; since title and name are both String,
 * swapping them would compile silently.
 */
data class FintechPaymentMethodEntity(
    override val id: Long,
    override val name: String,
    override val title: String,
    override val icon: String? = null,
    override val amount: Int?,
    override val isChargeable: Boolean,
    override var isSelected: Boolean = false,
    val description: String?,
    override val isActive: Boolean,
    override val cashbackPercentage: Double?,
    override val status: CreditifyEnrollStateEnum,
    override val walletType: FintechWalletTypeEnum,
    override val blockReason: String?,
    override val message: String?,
    val paymentMethodId: Long? = null,
) : FintechPaymentMethodBaseEntity(
    id, amount, title, name, icon, message, isSelected, isActive, isChargeable,
    walletType, blockReason, cashbackPercentage
)
