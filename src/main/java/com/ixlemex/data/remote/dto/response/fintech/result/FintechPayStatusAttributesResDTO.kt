/*
 * Describes a payment's status attributes: integer amounts, payee and payer metadata objects, and
 * a status string. Each field is nullable and mapped by its annotated key.
 */
package com.ixlemex.data.remote.dto.response.fintech.result

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so the class can be built with no arguments, and keys the JSON
 * omits stay null.
 */
data class FintechPayStatusAttributesResDTO(

    @SerializedName("amount")
    val amount: Int? = null,

    @SerializedName("amount_captured")
    val amountCaptured: Int? = null,

    @SerializedName("payee_id")
    val payeeId: Long? = null,

    @SerializedName("amount_cashed_back")
    val amountCashedBack: Int? = null,

    @SerializedName("amount_refunded")
    val amountRefunded: Int? = null,

    @SerializedName("amount_remaining")
    val amountRemaining: Int? = null,

    @SerializedName("amount_total")
    val amountTotal: Int? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("payee_metadata")
    val payeeMetadata: FintechPayStatusPayeeMetadataResDTO? = null,

    @SerializedName("payer_metadata")
    val payerMetadata: FintechPayStatusPayerMetadataResDTO? = null,

    @SerializedName("status")
    val status: String? = null
)
