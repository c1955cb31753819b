/*
 * Category entity types, each tied to a raw string, with reverse lookup from that string.
 */
package com.ixlemex.domain.entity.enums

enum class CategoryEntityTypeEnum(val value: String) {
    Category("category"),
    MinimalCategory("minimal_category");

    companion object {

        /**
         * Built once from all constants, keyed by their value strings.
         */
        private val map: Map<String, CategoryEntityTypeEnum> =
            values().associateBy { it.value }

        /**
         * Exact, case-sensitive match; unknown strings return null instead of throwing.
         */
        fun fromString(type: String): CategoryEntityTypeEnum? {
            return map[type]
        }

    }

}
