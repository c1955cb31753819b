/*
 * Gson maps one used e-card's attributes from snake_case JSON keys, such as remaining_amount, onto
 * these nullable fields.
 */
package com.ixlemex.data.remote.dto.response.ecard.list

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson turns expiration_date into a Date using the date handling of the Gson instance that parses
 * it.
 */
data class ECardUsedAttributesResDTO (
    @SerializedName("amount") val amount : Int?,
    @SerializedName("color") val color : String?,
    @SerializedName("expiration_date") val expirationDate : Date?,
    @SerializedName("icon") val icon : String?,
    @SerializedName("id") val id : Long?,
    @SerializedName("remaining_amount") val remainingAmount : Int?,
    @SerializedName("title") val title : String?
)
