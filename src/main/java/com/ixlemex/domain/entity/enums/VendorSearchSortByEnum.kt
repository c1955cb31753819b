/*
 * Vendor search sort options tied to lowercase strings, which a prebuilt map turns back into
 * constants.
 */
package com.ixlemex.domain.entity.enums

enum class VendorSearchSortByEnum(val value: String) {
    TOP_RATE("top_rate"),
    OFFLINE_RATE("offline_rate"),
    DISCOUNT("discount"),
    NEW("new");

    companion object {
        private val map = values().associateBy(VendorSearchSortByEnum::value)
        /**
         * Unmatched input, such as "TOP_RATE", gives null.
         */
        fun fromType(
            type: String
        ): VendorSearchSortByEnum? = map[type]
    }

}
