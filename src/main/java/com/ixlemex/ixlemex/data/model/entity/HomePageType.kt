/*
 * Maps home page section type strings to enum values, each paired with a viewType number; several
 * types share a number, and -1 is used for types that have no viewType of their own.
 */
package com.ixlemex.ixlemex.data.model.entity

enum class HomePageType(val type: String, val viewType: Int) {
    HOT_DEALS("hot_deal", 1),
    HALF_BANNER_4("4-teaser", 2),
    HALF_BANNER_2("2-teaser", 2),
    DAILY_DEALS("daily_deal", 3),
    CORE("core", 3),
    FULL_BANNER_1("1-banner", 4),
    FULL_BANNER_2("2-banner", 4),
    CHAIN_STORE("chain_store", 5),
    DYNAMIC("dynamic", 6),
    CATEGORY("category", 7),
    FEATURED_CATEGORY("featured_category", 8),
    SLIDER("slider", 9),
    GUIDE("guide", 10),
    OFFER("offer", 11),
    INFO_BANNER("info-banner", 12),
    TOP_CATEGORY("top-category", 13),
    ONLINE_CASHBACK_DISCOUNT_CODE("dynamic-online_cashback-discount_code", 14),
    MAIN_SLIDER("main-slider", -1),
    CASHBACK("cashback", -1),
    TRAVEL("travel", -1),
    TAG("tag", -1),
    PRODUCT("product", -1),
    PRODUCT_LINE("product_line", -1),
    SHOPPING("shopping", -1),
    NEARME_CATEGORY("nearme/category", -1),
    NEARME_COLLECTION("nearme/collection", -1),
    OFFCB_VENDOR("offcb_vendor", -1),
    MAIN_PAGE("main", -1),
    NEW_SUPER_APP_TOP("new_super_app_top", -1),
    COLLECTION("collection", -1);

    companion object {
        /**
         * Built once from all values and keyed by type; if two entries shared a type string, only
         * the last would remain, but none repeat here.
         */
        private val map = HomePageType.values().associateBy(HomePageType::type)
        /**
         * Matching is exact and case-sensitive, and any unknown string returns null; for example,
         * fromType("2-teaser") gives HALF_BANNER_2, whose viewType is 2.
         */
        fun fromType(type: String): HomePageType? = map[type]
    }
}
