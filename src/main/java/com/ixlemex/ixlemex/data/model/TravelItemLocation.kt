/*
 * Gson-mapped location record whose properties each read the JSON key of the same name; every
 * field defaults to null, so a key that is absent stays null.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class TravelItemLocation(
	@SerializedName("provider")
	val provider: String? = null,
	@SerializedName("latitude")
	val latitude: Double? = null,
	@SerializedName("count")
	val count: Int? = null,
	@SerializedName("id")
	val id: Int? = null,
	@SerializedName("title")
	val title: String? = null,
	@SerializedName("slug")
	val slug: String? = null,
	@SerializedName("longitude")
	val longitude: Double? = null
)
