/*
 * Holds the mutable filter fields of a travel search and is Serializable, so it can be passed
 * whole; sort defaults to the MOST_POPULAR key.
 */
package com.ixlemex.ixlemex.data.model

import java.io.Serializable

/**
 * Unset text fields default to empty strings and counts to 0, while the price and score filters
 * stay null.
 */
data class TravelSearchExtraParams(
  var tour_type: String? = null,
  var city_id: String = "",
  var city: String = "",
  var checkin_date: String = "",
  var nights: Int = 0,
  var route_id: String = "",
  var departure_date: String = "",
  var adults_count: Int = 0,
  var children_count: Int = 0,
  var sort: String = TravelSearchSortType.MOST_POPULAR.key,
  var priceFrom: Long? = null, // min price filter
  var priceTo: Long? = null, // max price filter
  var scoreRange: Int? = null, // score range filter
) : Serializable
