package com.microsoft.clarity.listener

import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodBaseEntity

/**
 * What a payment method row reports: picked, or its cancel tapped.
 */
interface PaymentMethodListener {
    fun onCancel(item: FintechPaymentMethodBaseEntity)

    fun onSelect(item: FintechPaymentMethodBaseEntity)
}
