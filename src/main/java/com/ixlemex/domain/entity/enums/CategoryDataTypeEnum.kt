/*
 * Pairs category data types with string forms, mapping "false" to Core and "true" to Offcb.
 */
package com.ixlemex.domain.entity.enums

enum class CategoryDataTypeEnum(
    val value: String
) {
    All(
        value = ""
    ),
    Core(
        value = "false"
    ),
    Offcb(
        value = "true"
    );

    companion object {
        private val map = values().associateBy(CategoryDataTypeEnum::value)
        /**
         * Resolves a string to its constant through a value-keyed map; unmatched strings give
         * null.
         */
        fun fromString(type: String) = map[type]
    }
}
