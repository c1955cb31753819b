package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.microsoft.clarity.ud.b

/**
 * Both values start as null, so having no rating is distinct from a rating of zero.
 */
class VendorRating {
    @field:b("likes")
var likes: Int? = null

    @field:b("rating")
var rating: Double? = null
}
