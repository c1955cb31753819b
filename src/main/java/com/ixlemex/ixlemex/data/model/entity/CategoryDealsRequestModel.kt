/*
 * Mutable request parameters for a category deals query, covering filters, sorting, paging and
 * search text; clearExtra resets everything except category, categoryId and query.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.google.gson.annotations.SerializedName
import com.ixlemex.ixlemex.data.model.CategoryDealsSortType
import java.io.Serializable

class CategoryDealsRequestModel : Serializable {
  var categoryId = ""
  var category = ""
  var sortBy = CategoryDealsSortType.Default.key
  var sortOrder = CategoryDealsSortType.Default.order

  /**
   * Gson writes this field under the literal key "filters[score_range]" instead of its property
   * name.
   */
  @SerializedName("filters[score_range]")
  var score: ArrayList<Int>? = null
  var minPrice: Int? = null
  var maxPrice: Int? = null
  var extraFilter = HashMap<String, String>()
  var offset = 0
  var query: String? = null
  var limit = 20
  var isFilterSet = false;

  /**
   * The score list is cleared in place, so a list that was set stays non-null but empty.
   */
  fun clearExtra() {
    minPrice = null
    maxPrice = null
    score?.clear()
    extraFilter?.clear()
    offset = 0
    limit = 20
    sortBy =  CategoryDealsSortType.Default.key
    sortOrder = CategoryDealsSortType.Default.order
    isFilterSet = false
  }
}
