/*
 * Holds one coupon from a user's order, with an optional QR image as raw bytes, and can be
 * serialized. Equality and hashing are written by hand because a data class compares ByteArray by
 * reference. Both use the same fields, so equal coupons always hash alike.
 */
package com.ixlemex.domain.entity.mytakhfifan

import com.ixlemex.domain.entity.enums.IxlemexCouponStatusEnum
import java.io.Serializable

data class MyIxlemexCouponEntity(
    val id: Long,
    val qrcode: ByteArray? = null,
    val status: IxlemexCouponStatusEnum,
    val code: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val productId: Long? = null,
    var rowNumber: Int = 0,
    var totalCount: Int = 0,
    var orderItemId: Int,
) : Serializable {

    // Compares qrcode by content; orderItemId is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyIxlemexCouponEntity) return false

        if (id != other.id) return false
        // Two null codes count as equal, and one null against one present does not. Otherwise the
        // bytes are compared element by element.
        if (qrcode != null) {
            if (other.qrcode == null) return false
            if (!qrcode.contentEquals(other.qrcode)) return false
        } else if (other.qrcode != null) return false
        if (status != other.status) return false
        if (code != other.code) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (productId != other.productId) return false
        if (rowNumber != other.rowNumber) return false
        return totalCount == other.totalCount
    }

    /**
     * Folds the same fields that equals checks using the 31 multiplier. rowNumber and totalCount
     * are mutable, so changing them after the coupon goes into a hash-based set or map changes its
     * hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (qrcode?.contentHashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + rowNumber
        result = 31 * result + totalCount
        return result
    }
}
