/*
 * Maps integer codes to genders, and each gender renders as a Persian label.
 */
package com.ixlemex.domain.entity.enums

import java.io.Serializable

enum class GenderEnum(val value:Int ): Serializable {
    male(1),female(0), undefined(-1);
    companion object {
        private val map = values().associateBy(GenderEnum::value)
        /**
         * Unknown codes such as 5 return null rather than undefined.
         */
        fun fromValue(type: Int) = map[type]
    }

    /**
     * undefined (-1) matches neither branch, so it falls to else and shows "-".
     */
    override fun toString(): String {
        return when (value) {
            male.value -> "مرد"
            female.value -> "زن"
            else -> "-"
        }
    }
}
