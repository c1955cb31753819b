package com.ixlemex.data.remote.dto.request.creditify.dossier

import com.microsoft.clarity.ud.b

/**
 * Holds only the customer id, as a non-null Long.
 */
data class CreditifyDossierReqDTO (
    @field:b("customer_id") val customerId : Long
)
