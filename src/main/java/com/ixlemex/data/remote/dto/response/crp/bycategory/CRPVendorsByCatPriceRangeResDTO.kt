/*
 * Gson mapping of a price range, a nullable min and max as Double values.
 */
package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.google.gson.annotations.SerializedName

data class CRPVendorsByCatPriceRangeResDTO(
    @SerializedName("max")
    val max: Double?,
    @SerializedName("min")
    val min: Double?
)
