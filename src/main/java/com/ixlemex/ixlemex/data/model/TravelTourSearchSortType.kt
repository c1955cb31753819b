/*
 * Pairs each tour search sort option with its request key and display label; for example,
 * LOWEST_PRICE sends price_asc.
 */
package com.ixlemex.ixlemex.data.model

enum class TravelTourSearchSortType(val key: String, val value: String) {
  LOWEST_PRICE("price_asc", "کمترین قیمت"),
  HIGHEST_PRICE("price_desc", "بیشترین قیمت"),
  DISCOUNT("discount", "بیشترین تخفیف"),
  NEWEST("newest", "جدیدترین ها"),
  MOST_POPULAR("top_rated", "محبوب ترین ها")
}
