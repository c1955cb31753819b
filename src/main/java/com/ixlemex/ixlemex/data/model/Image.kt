/*
 * Pairs a thumbnail and a full-size image string, which Gson reads from the thumb and full keys;
 * each stays null when its key is absent.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("thumb") val thumb: String? = null,
    @SerializedName("full") val full: String? = null,
)
