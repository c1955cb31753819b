/*
 * Holds a chain store's names, percentages and optional images, and turns each percentage into
 * display text with the same rule.
 */
package com.ixlemex.domain.entity.crp.chainstore

import java.io.Serializable

data class ChainStoreEntity(
    val id: Long,
    val chainStoreName: String,
    val cashbackPercentage: Double,
    val discountPercentage: Double,
    val enName: String,
    val logoURL: String?,
    val description: String?,
    val imageUrl: String?
) : Serializable{

    // Whole numbers are shown without decimals, others with one decimal, followed by the Arabic percent sign
    val cashbackPercentageToDisplay: String
        get() = if (cashbackPercentage - cashbackPercentage.toInt() == 0.0) {
            "${cashbackPercentage.toInt()}\u066a"
        } else {
            "${"%.1f".format(cashbackPercentage)}\u066a"
        }

    /**
     * As with cashback, 20.0 gives 20 and 12.5 gives 12.5, each followed by the sign; the format
     * uses the default locale.
     */
    val discountPercentageToDisplay: String
        get() = if (discountPercentage - discountPercentage.toInt() == 0.0) {
            "${discountPercentage.toInt()}\u066a"
        } else {
            "${"%.1f".format(discountPercentage)}\u066a"
        }
}
