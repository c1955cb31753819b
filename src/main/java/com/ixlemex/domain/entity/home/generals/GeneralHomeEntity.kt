/*
 * Describes one home section row that holds a list of data items plus its display settings;
 * equality and hashing cover every property except method, which only feeds isVerticalScroll.
 */
package com.ixlemex.domain.entity.home.generals

import com.ixlemex.domain.entity.enums.HomeElementType

open class GeneralHomeEntity(
    open val title: String,
    open val position: Int,
    open val showMoreLink: String ?= null,
    open val backgroundImage: String? = null,
    open val backgroundColor: String? = null,
    open val rowBackgroundColor: String? = null,
    open val showMoreUrl: String? = null,
    open val method : String? = null,
    open val data: List<GeneralHomeDataEntity> ,
    open val type: HomeElementType
){
    /**
     * True only when method is "all" in any letter case, so "ALL" gives true while a null or empty
     * method gives false.
     */
    fun isVerticalScroll(): Boolean {
        return !method.isNullOrEmpty() && method.equals("all", ignoreCase = true)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneralHomeEntity) return false

        if (title != other.title) return false
        if (position != other.position) return false
        if (showMoreLink != other.showMoreLink) return false
        if (backgroundImage != other.backgroundImage) return false
        if (backgroundColor != other.backgroundColor) return false
        if (rowBackgroundColor != other.rowBackgroundColor) return false
        if (showMoreUrl != other.showMoreUrl) return false
        // List equality compares the items in order, using each item's own equals.
        if (data != other.data) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Uses the same properties as equals, so rows that compare equal also hash equally.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        // Position is an Int, so it is added directly without calling hashCode.
        result = 31 * result + position
        result = 31 * result + (showMoreLink?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (rowBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + (showMoreUrl?.hashCode() ?: 0)
        result = 31 * result + data.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

}
