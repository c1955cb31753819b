/*
 * Gson maps one config attribute object onto these nullable fields, and any key missing from the
 * JSON is left null.
 */
package com.ixlemex.data.remote.dto.response.configs

import com.google.gson.annotations.SerializedName

data class AppConfigAttrResDTO(
    @SerializedName("categoryToggleLabel")
    val categoryToggleLabel: String?,
    @SerializedName("navbarItems")
    val navbarItems: List<NavbarItemResDTO>?,
    @SerializedName("nearMeItemButtonLabel", alternate = ["nearMeButtonLabel"])
    val nearMeButtonLabel: String?,
    @SerializedName("nearMeToggleLabel")
    val nearMeToggleLabel: String?,
    @SerializedName("offcbStickyFooterText")
    val offcbStickyFooterText: String?,
    @SerializedName("vendor_offcb_offertype_text")
    val vendorOffcbOfferTypeText: String? = null,
)
