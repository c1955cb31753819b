package com.ixlemex.data.remote.dto.response.ecard.transactions

import com.microsoft.clarity.ud.b

/**
 * This record's id is an Int, while the id inside its attributes is a Long. Either may be null.
 */
data class ECardTransactionsDataResDTO(
    @b("attributes") val attributes: ECardTransactionsAttributesResDTO?,
    @b("id") val id: Int?,
    @b("type") val type: String?
)
