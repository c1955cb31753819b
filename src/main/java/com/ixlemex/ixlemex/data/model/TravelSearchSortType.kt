/*
 * Pairs each general search sort option with the key sent in requests and a display label.
 */
package com.ixlemex.ixlemex.data.model

enum class TravelSearchSortType(val key: String, val value: String) {
  DEFAULT("", "پیش فرض"),
  LOWEST_PRICE("lowest_price", "کمترین قیمت"),
  HIGHEST_PRICE("highest_price", "بیشترین قیمت"),
  MOST_SELLS("most_sells", "پرفروش ترین ها"),
  NEWEST("newest", "جدیدترین ها"),
  /**
   * This key is the default sort in TravelSearchExtraParams.
   */
  MOST_POPULAR("most_popular", "محبوب ترین ها")
}
