package com.ixlemex.data.remote.dto.response.card

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable and defaults to null, and isConfirmed is an Int rather than a Boolean.
 */
data class BankCardConfirmResDTO(
    @b("bank_name")
    val bankName: String?=null,
    @b("bank_title")
    val bankTitle: String?=null,
    @b("is_confirmed")
    val isConfirmed:Int?=null,
    @b("status")
    val status: String?=null
)
