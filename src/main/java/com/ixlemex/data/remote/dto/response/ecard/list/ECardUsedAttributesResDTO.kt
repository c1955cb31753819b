package com.ixlemex.data.remote.dto.response.ecard.list

import com.microsoft.clarity.ud.b
import java.util.Date

/**
 * This id is Long while ECardUsedDataResDTO.id is Int, so the two are not interchangeable without
 * conversion.
 */
data class ECardUsedAttributesResDTO (
    @b("amount") val amount : Int?,
    @b("color") val color : String?,
    @b("expiration_date") val expirationDate : Date?,
    @b("icon") val icon : String?,
    @b("id") val id : Long?,
    @b("remaining_amount") val remainingAmount : Int?,
    @b("title") val title : String?
)
