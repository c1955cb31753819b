/*
 * Carries a single optional mobile number under the mobile key.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class MobileNumber(
    @SerializedName("mobile")
    val mobile: String? = null
)
