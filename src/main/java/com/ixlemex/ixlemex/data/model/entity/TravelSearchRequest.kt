/*
 * Holds the parameters of a travel search, defaulting to pages of 20 results starting at offset 0,
 * with no query and no filter set.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.io.Serializable

data class TravelSearchRequest(var entity: String = "",
                               var travelSearchExtraParams: TravelSearchExtraParams = TravelSearchExtraParams(),
                               var query: String? = null,
                               var limit: Int = 20,
                               var offset: Int = 0,
                               var isFilterSet: Boolean = false): Serializable
