/*
 * Gson target for a payment gateway's attributes, holding both name and en_name plus icon and
 * payment_type strings.
 */
package com.ixlemex.data.remote.dto.response.gateway

import com.google.gson.annotations.SerializedName

data class PaymentGatewayAttributesResDTO(
    @SerializedName("en_name") val enName: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("payment_type") val paymentType: String?,
)
