package com.ixlemex.data.remote.dto.response.profile.wallet

import com.microsoft.clarity.ud.b

/**
 * Colours stay raw strings; nothing here parses or checks their format.
 */
data class ProfilePaymentMethodExtraDataResDTO(
    @field:b("end_color")
    val endColor: String?,
    @field:b("font_color")
    val fontColor: String?,
    @field:b("start_color")
    val startColor: String?
)
