/*
 * Maps "like" and "dislike" to entries; fromType returns null for null or any other string.
 */
package com.ixlemex.domain.entity.enums

enum class LikeValuesEnum(val value: String) {
    LIKE("like"),
    DISLIKE("dislike");
    companion object {
        private val map = LikeValuesEnum.values().associateBy(LikeValuesEnum::value)
        fun fromType(type: String?) = type?.let { map[it] }
    }
}
