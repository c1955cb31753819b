/*
 * Serializable chain-store record that also keeps its cashback percentage as one-decimal text.
 */
package com.ixlemex.domain.entity.fintech.chainstore

import java.io.Serializable

data class FintechChainStoreEntity(
    val id: Long,
    val description: String? = null,
    val enName: String? = null,
    val imageUrl: String? = null,
    val logoUrl: String? = null,
    val name: String? = null,
    val cashbackPercentage: Double,
    val branchCount: Int,
) : Serializable {

    /**
     * Built once at construction using the default locale, so 12.34 gives "12.3".
     */
    val cashbackPercentageText = String.format("%.1f", cashbackPercentage)
    /**
     * Appends the Arabic percent sign, U+066A.
     */
    val cashbackPercentageWithPercentText = String.format("%.1f", cashbackPercentage) + "\u066a"
}
