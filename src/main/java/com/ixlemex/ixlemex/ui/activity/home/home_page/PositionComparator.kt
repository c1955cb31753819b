/*
 * Sorts home sections by ascending position, casting each element to HomePageResponse, so any
 * other element type fails at comparison.
 */
package com.ixlemex.ixlemex.ui.activity.home.home_page

import com.ixlemex.ixlemex.data.model.entity.HomePageResponse
import java.util.Comparator

class PositionComparator<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int = compareValues(
    (o1 as HomePageResponse).position,
    (o2 as HomePageResponse).position
  )
}
