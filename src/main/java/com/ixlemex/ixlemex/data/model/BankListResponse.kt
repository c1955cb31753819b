/*
 * Serializable bank entry whose property names are written in snake_case, with no @SerializedName
 * annotations.
 */
package com.ixlemex.ixlemex.data.model

import java.io.Serializable

class BankListResponse: Serializable {
    var card_no: Long? = null
    var color: String? = null
    var bank_logo: String? = null
    var bank_name: String? = null
    var bank_title: String? = null
}
