package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

/**
 * hotel defaults to null, so callers must handle a response without it.
 */
data class HotelDetailResponse(

	@field:b("hotel")
	val hotel: HotelsItem? = null
)
