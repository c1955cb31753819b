/*
 * Request body identifying a customer by its Long id under "customer_id".
 */
package com.ixlemex.data.remote.dto.request.creditify.dossier

import com.google.gson.annotations.SerializedName

data class CreditifyDossierReqDTO (
    @field:SerializedName("customer_id") val customerId : Long
)
