/*
 * Carries a rating id and a like value, both defaulting to 0 rather than null.
 */
package com.ixlemex.ixlemex.data.model

data class UsefulReviewRequestModel(
  var rating_id: Long? = 0,
  var like: Long? = 0
)
{
  /**
   * Two instances are equal only when both rating_id and like match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UsefulReviewRequestModel) return false
    return this.rating_id == other.rating_id && this.like == other.like
  }

}
