/*
 * Turns a banner destination string into an enum constant.
 */
package com.ixlemex.domain.entity.enums

enum class CRPBannerDestinationEnum(
    val value: String
) {
    OnlineCashback(value = "oncb"),
    Core(value = "core"),
    OfflineCashback(value = "offcb"),
    None(value = "");

    companion object {
        private val map = values().associateBy(CRPBannerDestinationEnum::value)
        /**
         * Null or empty input gives None; any other unknown string gives null.
         */
        fun fromString(s: String?) = if (s.isNullOrEmpty()) {
            None
        } else {
            map[s]
        }
    }
}
