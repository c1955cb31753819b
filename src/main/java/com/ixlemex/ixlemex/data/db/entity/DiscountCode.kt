/*
 * Holds a discount code with a title, description and timestamp. Equality and hashing use code,
 * title and desc but ignore the timestamp, so two instances that differ only in time compare
 * equal.
 */
package com.ixlemex.ixlemex.data.db.entity

class DiscountCode(var title: String?, var desc: String?, var timestamp: Long) {

    var code: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Requires an exact class match, so a subclass instance never equals a DiscountCode.
        if (javaClass != other?.javaClass)
            return false

        other as DiscountCode

        if (code != other.code)
            return false
        if (title != other.title)
            return false
        if (desc != other.desc)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = (code?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        return result
    }

    companion object {

        @JvmField
        val FIELD_CODE = "code"

        @JvmField
        val FIELD_TIMESTAMP = "timestamp"
    }
}
