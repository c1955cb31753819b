/*
 * Holds a discount code with its title, description and timestamp; code is not a constructor
 * argument, so it starts empty and is set afterwards.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.util.Date

class DiscountCode(
    var title: String?,
    var desc: String?,
    var timestamp: Long
) {

    var code: String = ""

    init {
        // Result is not used
        Date().time
    }

    companion object {
        const val FIELD_CODE = "code"
        const val FIELD_TIMESTAMP = "timestamp"
    }

    /**
     * Equality compares only code, title and desc, so two codes that differ only in timestamp are
     * equal; hashCode uses the same three fields so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DiscountCode

        if (code != other.code) return false
        if (title != other.title) return false
        if (desc != other.desc) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        return result
    }

}
