/*
 * Defines the Room entity for one coupon row, keyed by id, and overrides equals and hashCode. The
 * default data-class versions would compare the qrcode ByteArray by reference rather than by
 * contents.
 */
package com.ixlemex.data.local.data.mytakhfifan

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MyIxlemexCouponData")
data class MyIxlemexCouponData(
    @PrimaryKey
    val id: Long,
    val status: String,
    var qrcode: ByteArray? = null,
    var code: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var productId:Long? = null,
    var orderItemId:Int,
    val productEntityId: Long
) {
    // qrcode and orderItemId take no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyIxlemexCouponData) return false
        // Each field is compared in turn, returning on the first mismatch. Kotlin's != on the
        // nullable fields treats two nulls as equal.
        if (id != other.id) return false
        if (status != other.status) return false
        if (code != other.code) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (productId != other.productId) return false
        return productEntityId == other.productEntityId
    }

    /**
     * Hashes the same seven fields that equals compares, in the same order, using 31 * result +
     * fieldHash. Null fields add 0, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + productEntityId.hashCode()
        return result
    }
}
