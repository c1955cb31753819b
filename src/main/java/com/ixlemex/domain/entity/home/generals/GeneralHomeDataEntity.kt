/*
 * Base type for home data items, each tagged with a HomeDataType; equality and hashing combine id,
 * attributes and type, read through open getters so subclass overrides count.
 */
package com.ixlemex.domain.entity.home.generals

import com.ixlemex.domain.entity.enums.HomeDataType

open class GeneralHomeDataEntity (
    open val id: Long? = null,
    open val attributes: GeneralHomeAttributeEntity? = null,
    val type: HomeDataType
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneralHomeDataEntity) return false

        if (id != other.id) return false
        if (attributes != other.attributes) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id or null attributes hash to 0, matching equals, where two nulls compare equal.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }
}
