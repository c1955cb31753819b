/*
 * Holds colour strings for drawing an ecard, kept as Gson reads them with no format check.
 */
package com.ixlemex.data.remote.dto.response.profile.wallet

import com.google.gson.annotations.SerializedName

data class ProfilePaymentMethodExtraDataResDTO(
    @field:SerializedName("end_color")
    val endColor: String?,
    @field:SerializedName("font_color")
    val fontColor: String?,
    @field:SerializedName("start_color")
    val startColor: String?
)
