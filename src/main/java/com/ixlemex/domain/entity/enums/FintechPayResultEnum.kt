/*
 * Maps payment result strings to outcomes after lowercasing them with the default locale, so
 * "SUCCEED" resolves to Succeed.
 */
package com.ixlemex.domain.entity.enums

import java.util.Locale

enum class FintechPayResultEnum(val value: String){
    Succeed("succeed"),
    Failed("failed"),
    Cancelled("cancelled"),
    undefined("");

    companion object {
        private val map = FintechPayResultEnum.values().associateBy(FintechPayResultEnum::value)
        /**
         * Unknown text returns null rather than undefined, so callers must handle null.
         */
        fun fromType(type: String) = map[type.lowercase(Locale.getDefault())]
    }
}
