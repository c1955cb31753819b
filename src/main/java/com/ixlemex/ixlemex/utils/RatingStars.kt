package com.ixlemex.ixlemex.utils

/** A rating out of five as Font Awesome stars for an IconTextView: full, a half from .5 up, then empty. */
object RatingStars {
    fun get(rating: Double): String {
        val full = rating.toInt().coerceIn(0, 5)
        val half = if (full < 5 && rating - full >= 0.5) 1 else 0
        return "{fa-star} ".repeat(full) + "{fa-star-half-o} ".repeat(half) + "{fa-star-o} ".repeat(5 - full - half)
    }

    fun toStarsText(rating: Double): String = get(rating)
}

/** The marketplace's name for the star text. */
typealias RatingUtils = RatingStars
