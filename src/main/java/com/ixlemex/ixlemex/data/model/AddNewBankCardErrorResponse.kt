package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

/**
 * Defaulting to null allows building it with no card-number errors.
 */
data class AddNewBankCardErrorResponse(
    @b(value = "data.card_no")
    val dataCardNo: List<String?>? = null
)
