package com.ixlemex.data.local.data.customer

/**
 * id defaults to 0L when omitted; customerId, iBAN and both names may be null.
 */
data class CustomerShebaData(
    val id: Long = 0L,
    val customerId: Long?,
    val bankName: String,
    val depositStatus: String? = null,
    val iBAN: String?,
    val firstName: String?,
    val lastName: String?,
)
