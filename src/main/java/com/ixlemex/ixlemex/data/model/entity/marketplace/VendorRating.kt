/*
 * Carries a vendor's like count and a rating that can hold fractions.
 */
package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.google.gson.annotations.SerializedName

class VendorRating {
    @field:SerializedName("likes")
var likes: Int? = null

    @field:SerializedName("rating")
var rating: Double? = null
}
