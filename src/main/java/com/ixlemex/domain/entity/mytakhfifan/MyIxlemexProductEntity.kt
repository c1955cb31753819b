/*
 * Serializable data class holding a purchased product with its coupons, order and vendor details.
 * Its computed properties format dates and amounts as localized Persian-calendar text, and they
 * derive a coupon status from the end date and the unused count. Status, remaining days and expiry
 * checks read the current clock on each access, so their results change over time.
 */
package com.ixlemex.domain.entity.mytakhfifan

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import com.microsoft.clarity.cl.TextFormat
import com.ixlemex.domain.entity.enums.IxlemexCouponStatusEnum

import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class MyIxlemexProductEntity(
    val id:Long,
    val orderId:Long,
    val coupons:List<MyIxlemexCouponEntity> = listOf(),
    val name:String?=null,
    val orderItemId:Int,
    val orderItemTotal:Double=0.0,
    val totalCouponsCount:Int= 0,
    val unusedCouponsCount:Int=0,
    val vendorDistrict:String?=null,
    val vendorName:String?=null,
    val vendorId:Long?=null,
    val purchaseDate:Date?=null,
    val couponEndDate:Date?=null,
    val image:String?=null,
): Serializable {
    fun getCouponRemainingDays(): String {
        return couponEndDate?.let {
            val diff = it.time - Date().time
            // Long division truncates toward zero, so 36 hours left gives 1, an end date 12 hours
            // past gives 0, and older end dates give negative days.
            val days = diff / (1000L * 60 * 60 * 24)
            TextFormat.localize(days.toString())
        } ?: "0"
    }

    val shortFormattedPurchaseDate: String
        get() = purchaseDate?.let {
            TextFormat.localize(
                PersianDateFormat("Y/m/d").format(PersianDate(it))
            )
        } ?: "-"

    val formattedCouponEndDate: String
        get() = couponEndDate?.let {
            TextFormat.localize(
                PersianDateFormat("D F").format(PersianDate(it))
            )
        } ?: "-"

    val formattedOrderItemTotal: String
        get() = TextFormat.localize(TextFormat.formatAmount(orderItemTotal.toLong()))

    val status:IxlemexCouponStatusEnum get() {
        // Expiry is checked first, so an expired product with unused coupons still reports
        // Expired.
        return if (couponEndDate != null && couponEndDate.time < Date().time)
            IxlemexCouponStatusEnum.Expired
        else if(unusedCouponsCount > 0)
            IxlemexCouponStatusEnum.Valid
        else
            IxlemexCouponStatusEnum.Used
    }

    val isGoingToExpireSoon:Boolean get() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH,3)
        // True only when the end date lies strictly between now and three days from now.
        return couponEndDate != null && couponEndDate.after(Date()) && couponEndDate.before(calendar.time)
    }
}
