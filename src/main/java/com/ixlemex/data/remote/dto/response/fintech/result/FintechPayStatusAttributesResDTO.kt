package com.ixlemex.data.remote.dto.response.fintech.result

import com.microsoft.clarity.ud.b

/**
 * Every field defaults to null, so the class can be built with no arguments. None of the amount
 * fields are checked against each other.
 */
data class FintechPayStatusAttributesResDTO(

    @b("amount")
    val amount: Int? = null,

    @b("amount_captured")
    val amountCaptured: Int? = null,

    @b("payee_id")
    val payeeId: Long? = null,

    @b("amount_cashed_back")
    val amountCashedBack: Int? = null,

    @b("amount_refunded")
    val amountRefunded: Int? = null,

    @b("amount_remaining")
    val amountRemaining: Int? = null,

    @b("amount_total")
    val amountTotal: Int? = null,

    @b("id")
    val id: Int? = null,

    @b("payee_metadata")
    val payeeMetadata: FintechPayStatusPayeeMetadataResDTO? = null,

    @b("payer_metadata")
    val payerMetadata: FintechPayStatusPayerMetadataResDTO? = null,

    @b("status")
    val status: String? = null
)
