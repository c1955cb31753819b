/*
 * Describes one past order with its products and subtotal, and renders its creation date as a
 * short Persian-calendar string.
 */
package com.ixlemex.domain.entity.mytakhfifan

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import java.io.Serializable
import java.util.Date

data class MyIxlemexEnity(
    val orderId: Long,
    val createdAt: Date? = null,
    val products: List<MyIxlemexProductEntity> = listOf(),
    val subTotal: Long = 0,
) : Serializable {

    /**
     * Converted through PersianDate and printed as year/month/day. A missing date shows "-".
     */
    val shortFormattedCreatedAt: String
        get() = if (createdAt != null) {
            val persianDate = PersianDate(createdAt)
            PersianDateFormat("Y/m/d").format(persianDate)
        } else {
            "-"
        }

}
