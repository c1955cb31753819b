package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

data class BankCard(
    val id: Int? = null,

    @b("confirm")
    val confirm: List<ConfirmItem?>? = null,

    @b("card_no")
    val cardNo: Long? = null,

    @b("is_confirmed")
    val isConfirmed: Int? = null,

    @b("bank_title")
    val bankTitle: String? = null,

    @b("bank_name")
    val bankName: String? = null,

    @b("bank_logo")
    val bankLogo: String? = null,

    @b("status")
    val status: String? = null,

    @b("card_no_mask")
    val cardNoMask: String? = null
)
