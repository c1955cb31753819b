package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

/**
 * Latitude and longitude are separately nullable; check both before using a position.
 */
data class TravelItemLocation(
	@b("provider")
	val provider: String? = null,
	@b("latitude")
	val latitude: Double? = null,
	@b("count")
	val count: Int? = null,
	@b("id")
	val id: Int? = null,
	@b("title")
	val title: String? = null,
	@b("slug")
	val slug: String? = null,
	@b("longitude")
	val longitude: Double? = null
)
