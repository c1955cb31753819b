/*
 * Holds a review summary of total count, overall score and per-item scores, each mapped to its
 * named JSON key and null when absent.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class Review(
    @SerializedName("total_reviews")
    val totalReviews: Int? = null,
    @SerializedName("overall")
    val overall : Int? = null,
    @SerializedName("items")
    val items : List<ReviewItem>? = null
)
