/*
 * Holds one search result's store data in a serializable form and derives two display values from
 * its cashback percentage: whether any cashback applies, and a label for it.
 */
package com.ixlemex.domain.entity.search.oncb

import com.ixlemex.domain.entity.enums.InstantCashbackStatusEnum
import java.io.Serializable
import java.util.Date

data class OncbSearchEntity(
    val name: String,
    val localName: String,
    val description: String? = null,
    val isActive: Boolean,
    val cashbackPercentage: Double,
    val maxProcessingPeriod: Int?,
    val reviewsCount: Int = 0,
    val reviewsRate: Double = 0.0,
    val instantCashbackFromDate: Date? = null,
    val instantCashbackStatus: InstantCashbackStatusEnum,
    val instantCashbackToDate: Date?,
    val shortDescription: String? = null,
    val currencyFormat: String?,
    val purchasesCount: Int,
    val totalCashback: Long,
    val slug: String?,
    val baseUrl: String?,
    val logo: String?
) : Serializable{

    val hasCashback: Boolean get() = !(cashbackPercentage == 0.0)

    /**
     * Whole values print without decimals, so 5.0 gives "5٪"; other values round to one decimal in
     * the default locale, so 7.5 gives "7.5٪".
     */
    val cashbackPercentageToDisplay: String
        get() = if (cashbackPercentage - cashbackPercentage.toInt() == 0.0) {
            "${cashbackPercentage.toInt()}٪"
        } else {
            "${String.format("%.1f", cashbackPercentage)}٪"
        }

}
