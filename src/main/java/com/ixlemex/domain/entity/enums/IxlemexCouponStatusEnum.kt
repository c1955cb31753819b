/*
 * Coupon status codes with Persian display labels; each also carries a mutable selection flag,
 * which starts true only for All.
 */
package com.ixlemex.domain.entity.enums

enum class IxlemexCouponStatusEnum(val value: Int, var isSelected: Boolean = false) {
    All(0, true),
    Valid(1),
    Used(2),
    Expired(3),
    Canceled(4),
    Merchant(5),
    Undefined(-1);

    /**
     * Undefined (-1) matches no branch, so it renders as an empty string.
     */
    override fun toString(): String {
        return when (value) {
            Valid.value -> "قابل استفاده"
            Used.value -> "استفاده شده"
            Expired.value -> "منقضی شده"
            Canceled.value -> "کنسل شده"
            All.value -> "همه"
            Merchant.value -> "کنسل شده از طرف سرویس دهنده"
            else -> ""
        }
    }
}
