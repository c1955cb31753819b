/*
 * Gson-mapped request body with four nullable fields that default to null and use snake_case keys.
 */
package com.ixlemex.data.remote.dto.request.fintech.barcode

import com.google.gson.annotations.SerializedName

/**
 * The defaults let callers set only some fields, such as payeeId and payeeType alone.
 */
data class FintechGenerateBarcodeReqDTO(
    @SerializedName("payee_id")
    val payeeId: Long? = null,

    @SerializedName("payee_type")
    val payeeType: String? = null,

    @SerializedName("payment_method")
    val paymentMethod: String? = null,

    @SerializedName("payment_method_item_id")
    val paymentMethodItemId: Long? = null
)
