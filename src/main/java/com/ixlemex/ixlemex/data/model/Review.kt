package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable with a null default, so a no-argument instance exists.
 */
data class Review(
    @b("total_reviews")
    val totalReviews: Int? = null,
    @b("overall")
    val overall : Int? = null,
    @b("items")
    val items : List<ReviewItem>? = null
)
