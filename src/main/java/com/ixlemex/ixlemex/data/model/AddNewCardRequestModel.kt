package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

/**
 * Mutable with a null default, so data can be set later.
 */
data class AddNewCardRequestModel(
    @b(value = "data")
    var data: BankCardNumber? = null
)
