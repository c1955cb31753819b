/*
 * City record mapped by Gson from snake_case JSON keys, and Serializable for Java serialization.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CitiesItem(
    @SerializedName("persian_name")
    val persianName: String,
    @SerializedName("location_id")
    val locationId: Int,
    @SerializedName("english_name")
    val englishName: String
) : Serializable
