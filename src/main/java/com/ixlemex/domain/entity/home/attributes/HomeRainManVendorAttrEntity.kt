/*
 * Holds a vendor's cashback and coupon data for the home screen, plus a percentage label derived
 * from it.
 */
package com.ixlemex.domain.entity.home.attributes

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity
import kotlin.math.ceil

data class HomeRainManVendorAttrEntity(
    val id: Long,
    val name: String,
    val cashbackPercentage: Double,
    val slug: String? = null,
    val maxCashbackPercentage: Double,
    val maxCouponPercentage: Double,
    val localName: String,
    val logo: String? = null,
    val departureCount: Int,
) : GeneralHomeAttributeEntity() {
    /**
     * Rounds the maximum cashback up before converting to an integer, so 4.2 becomes "5٪".
     */
    val percentage get() = "${ceil(maxCashbackPercentage).toInt()}٪"
}
