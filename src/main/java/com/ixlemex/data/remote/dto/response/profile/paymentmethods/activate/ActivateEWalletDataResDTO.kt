/*
 * Holds the e-wallet activation response Gson reads: a nullable status flag and a redirect URL.
 */
package com.ixlemex.data.remote.dto.response.profile.paymentmethods.activate

import com.google.gson.annotations.SerializedName

data class ActivateEWalletDataResDTO(
    @SerializedName("status")
    val status : Boolean?,
    @SerializedName("redirect_url")
    val redirectUrl : String?
)
