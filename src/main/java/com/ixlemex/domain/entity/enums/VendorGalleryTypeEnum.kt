/*
 * Maps raw gallery type strings to constants through a lookup map built once.
 */
package com.ixlemex.domain.entity.enums

import java.io.Serializable

enum class VendorGalleryTypeEnum(val value: String) : Serializable {
    Cover("Cover");

    companion object {
        private val map = values().associateBy(VendorGalleryTypeEnum::value)
        /**
         * Returns null for unknown or differently cased input, such as "cover".
         */
        fun fromString(
            type: String
        ): VendorGalleryTypeEnum? = map[type]
    }
}
