package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

/**
 * The field is spelled shaba here but sheba in CashOutTransaction.
 */
data class CashoutRequestModel(

    @b("shaba")
    var shaba: String? = null,

    @b("amount")
    var amount: Double? = null
)
