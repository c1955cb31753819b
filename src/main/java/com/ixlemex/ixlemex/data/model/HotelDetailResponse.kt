/*
 * Gson response model wrapping one optional hotel under the "hotel" key.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class HotelDetailResponse(

	@field:SerializedName("hotel")
	val hotel: HotelsItem? = null
)
