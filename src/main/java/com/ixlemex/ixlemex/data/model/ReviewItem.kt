/*
 * Holds one titled review score, mapped from the JSON keys title and value.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class ReviewItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("value")
    val value: Int? = null
)
