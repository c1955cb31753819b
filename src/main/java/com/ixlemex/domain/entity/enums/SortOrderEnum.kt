/*
 * Maps "asc" and "desc" to sort orders; matching is exact, so "ASC" or unknown text returns null.
 */
package com.ixlemex.domain.entity.enums

enum class SortOrderEnum (val value: String) {
    ASCENDING("asc"),
    DESCENDING("desc");
    companion object {
        private val map = SortOrderEnum.values().associateBy(SortOrderEnum::value)
        fun fromType(type: String) = map[type]
    }
}
