/*
 * Gathers travel search filters as a serializable data class. Strings default to empty, counts to
 * zero, tour type to null, and sort to the top-rated key.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.io.Serializable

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
        var sort: String = TravelSearchSortType.TOP_RATED.key
): Serializable
