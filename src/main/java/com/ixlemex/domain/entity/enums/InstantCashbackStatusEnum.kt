/*
 * Maps the status strings "active" and "deactive" to statuses; null or any other text, including
 * different casing, returns null.
 */
package com.ixlemex.domain.entity.enums

enum class InstantCashbackStatusEnum(val value: String) {
    Active("active"),
    Deactivate("deactive");
    companion object {
        private val map = InstantCashbackStatusEnum.values().associateBy(InstantCashbackStatusEnum::value)
        fun fromType(type: String?) = type?.let { map[it] }
    }
}
