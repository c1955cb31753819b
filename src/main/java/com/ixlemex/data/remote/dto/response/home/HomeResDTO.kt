/*
 * Gson maps one home section object onto HomeResDTO, turning its data array into dataList, a list
 * of HomeDataResDTO items. The other properties hold the section's layout, colours, banners,
 * links, chainstore and cashback totals.
 */
package com.ixlemex.data.remote.dto.response.home

import com.google.gson.annotations.SerializedName

/**
 * type, countOncbUsers and sumOncbEarnedCashbacks have no defaults, so Kotlin code that builds
 * this directly must pass them; of these, only type is non-nullable.
 */
data class HomeResDTO(
    @SerializedName("app") val app: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("background_image") val backgroundImage: String? = null,
    @SerializedName("bottom_banner") val bottomBanner: String? = null,
    @SerializedName("chainstore") val chainstore: HomeChainstoreResDTO? = null,
    @SerializedName("data") val dataList: List<HomeDataResDTO>? = null,
    @SerializedName("method") val method: String? = null,
    @SerializedName("position") val position: Int? = null,
    @SerializedName("row_background_color") val rowBackgroundColor: String? = null,
    @SerializedName("show_more_link") val showMoreLink: String? = null,
    @SerializedName("show_more_url") val showMoreUrl: String? = null,
    @SerializedName("side_banner") val sideBanner: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String,
    @SerializedName("count_oncb_users") val countOncbUsers: Long?,
    @SerializedName("sum_oncb_earned_cashbacks") val sumOncbEarnedCashbacks: Double?,
    @SerializedName("remaining_time") val remainingTime: String? = null,
)
