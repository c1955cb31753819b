/*
 * Paging and filter metadata. The total is read from either "total" or "total_count", the price
 * range from "price_range", and the filter list from "filters". The class is Serializable.
 */
package com.ixlemex.ixlemex.data.api.renderer.retro

import com.google.gson.annotations.SerializedName
import com.ixlemex.ixlemex.data.model.FilterPrices
import com.ixlemex.ixlemex.data.model.MetaExtraFilter
import java.io.Serializable

data class MetaModel (
        @SerializedName(value = "total", alternate = ["total_count"])
        var totalCount: Int? = null,
        @SerializedName(value = "price_range")
        var prices: FilterPrices? = null,
        @SerializedName(value = "filters")
        var filters: ArrayList<MetaExtraFilter>
): Serializable
