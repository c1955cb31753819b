/*
 * Payment types with their wire strings, which can be turned back into constants through a
 * prebuilt map.
 */
package com.ixlemex.domain.entity.enums

import java.io.Serializable

enum class VendorPaymentTypeEnum(val value: String) : Serializable {
    PosDiscount("pos_discount"),
    POS("pos"),
    Online("online");

    companion object {
        private val map = values().associateBy(VendorPaymentTypeEnum::value)
        /**
         * Matching is exact, so "POS" returns null and "pos" returns POS.
         */
        fun fromString(
            type: String
        ): VendorPaymentTypeEnum? = map[type]
    }
}
