package com.ixlemex.data.local.data.fintech

/**
 * hasUnsentFeedback defaults to true when built from chainStoreId alone.
 */
data class FintechFeedbackStateData(
    val chainStoreId: Long,
    val hasUnsentFeedback: Boolean = true,
)
