/*
 * Bundles the entity, an optional query and the extra filters with paging that defaults to 20
 * items from offset 0.
 */
package com.ixlemex.ixlemex.data.model

import java.io.Serializable

data class TravelSearchRequest(
  var entity: String = "",
  var travelSearchExtraParams: TravelSearchExtraParams = TravelSearchExtraParams(),
  var query: String? = null,
  var limit: Int = 20,
  var offset: Int = 0,
  var isFilterSet: Boolean = false,
) : Serializable
