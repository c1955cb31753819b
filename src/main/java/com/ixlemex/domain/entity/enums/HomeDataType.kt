/*
 * Maps home data type strings to section kinds by exact match.
 */
package com.ixlemex.domain.entity.enums

enum class HomeDataType (val value: String) {
    HOME_SLIDER_BANNER  ("home_slide_banner"),
    CHAIN_STORE  ("chainstore"),
    HOME_PRODUCT  ("home_product"),
    HOME_RAIN_MAN_VENDOR  ("home_rainman_vendor"),
    HOME_CATEGORY  ("home_category"),
    HOME_PRODUCT_LINE  ("home_product_line"),
    COUPON  ("coupon"),
    GUIDANCE  ("guidance"),
    TOP_CATEGORY_DATA  ("top-category-data"),
    SHOPPING  ("shopping"),
    COLLECTION  ("collection"),
    /**
     * fromType returns this entry only for the exact text NOT_DEFINED_IN_APP; other unmatched text
     * gives null, not this entry.
     */
    NOT_DEFINED  ("NOT_DEFINED_IN_APP"); // this type for app only
    companion object {
        private val map = HomeDataType.values().associateBy(HomeDataType::value)
        /**
         * Null input short-circuits to null, and matching is case-sensitive, so "Coupon" misses
         * COUPON and also yields null.
         */
        fun fromType(type: String?) = type?.let { map[it] }
    }
}
