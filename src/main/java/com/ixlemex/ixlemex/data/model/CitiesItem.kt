package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b
import java.io.Serializable

/**
 * Every property is non-null, and String and Int keep it serializable.
 */
data class CitiesItem(
    @b("persian_name")
    val persianName: String,
    @b("location_id")
    val locationId: Int,
    @b("english_name")
    val englishName: String
) : Serializable
