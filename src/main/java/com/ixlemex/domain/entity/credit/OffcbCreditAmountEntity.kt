/*
 * Holds an offline cashback credit amount with an integer paid total.
 */
package com.ixlemex.domain.entity.credit

data class OffcbCreditAmountEntity(
    val credit: Float,
    val paidTotal: Int
)
