/*
 * Sort orders for travel search, each pairing a short key with a Persian display label held in
 * value.
 */
package com.ixlemex.ixlemex.data.model.entity

enum class TravelSearchSortType(val key: String, val value: String) {
    NEWEST("newest", "جدیدترین"),
    PRICE_DESCENDING("price_desc", "بیشترین قیمت"),
    PRICE_ASCENDING("price_asc", "کمترین قیمت"),
    TOP_RATED("top_rated", "بیشترین ستاره"),
            DISCOUNT("discount", "بیشترین تخفیف");
}
