/*
 * Carries a vendor's rating and like count from JSON, and either one stays null when its key is
 * absent.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VendorRating {
    @SerializedName("rating")
    @Expose
    var rating: Double? = null
    @SerializedName("likes")
    @Expose
    var likes: Int? = null

}
