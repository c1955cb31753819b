/*
 * Pairs each home element type string with an integer view type, and fromType resolves incoming
 * strings to entries. Several strings share one view type: for example, "4-teaser" and "2-teaser"
 * both give 2. A viewType therefore cannot be mapped back to a single entry.
 */
package com.ixlemex.domain.entity.enums

/**
 * A viewType of -1 marks entries with no dedicated view type, so code that picks a layout by
 * viewType must handle it.
 */
enum class HomeElementType(val type: String, val viewType: Int) {
    HOT_DEALS("hot_deal",1),
    HALF_BANNER_4("4-teaser",2),
    HALF_BANNER_2("2-teaser",2),
    DAILY_DEALS("daily_deal",3),
    CORE("core",3),
    FULL_BANNER_1("1-banner",4),
    FULL_BANNER_2("2-banner",4),
    CHAIN_STORE("chain_store",5),
    DYNAMIC("dynamic",6),
    CATEGORY("category",7),
    FEATURED_CATEGORY("featured_category",8),
    SLIDER("slider",9),
    GUIDE("guide",10),
    OFFER("offer",11),
    INFO_BANNER("info-banner",12),
    TOP_CATEGORY("top-category",13),
    ONLINE_CASHBACK_DISCOUNT_CODE("dynamic-online_cashback-discount_code",14),
    COLLECTION("collection",15),
    /**
     * Every entry from here to the end uses -1.
     */
    MAIN_SLIDER("main-slider",-1),
    CASHBACK("cashback",-1),
    TRAVEL("travel",-1),
    TAG("tag",-1),
    PRODUCT("product",-1),
    PRODUCT_LINE("product_line",-1),
    SHOPPING("shopping",-1),
    NEARME_CATEGORY("nearme/category",-1),
    NEARME_COLLECTION("nearme/collection",-1),
    OFFCB_VENDOR("offcb_vendor",-1),
    MAIN_PAGE("main",-1),
    NEW_SUPER_APP_TOP("new_super_app_top",-1),
    NOT_DEFINED("not_defined",-1);

    companion object {
        private val map = HomeElementType.values().associateBy(HomeElementType::type)
        /**
         * Lookup is exact, so unknown strings or different casing return null, and NOT_DEFINED
         * comes back only for "not_defined". Type strings are unique here; if two shared one,
         * associateBy would keep the later entry.
         */
        fun fromType(type: String) = map[type]
    }
}
