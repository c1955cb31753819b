package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

/**
 * cardNo is a String here, while BankCard holds it as a Long.
 */
data class BankCardNumber(
    @b("card_no")
    var cardNo: String? = null
)
