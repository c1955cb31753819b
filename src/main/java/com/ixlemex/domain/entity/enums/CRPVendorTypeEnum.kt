/*
 * Turns a vendor type string into an enum constant through a value-keyed map.
 */
package com.ixlemex.domain.entity.enums

enum class CRPVendorTypeEnum(
    val value: String
) {
    Core(value = "core"),
    OfflineCashback(value = "offcb"),
    Undefined(value = "");

    companion object {
        private val map = values().associateBy(CRPVendorTypeEnum::value)
        /**
         * Null or empty input gives Undefined; any other unknown string gives null.
         */
        fun fromString(s: String?) = if (s.isNullOrEmpty()) {
            Undefined
        } else {
            map[s]
        }
    }
}
