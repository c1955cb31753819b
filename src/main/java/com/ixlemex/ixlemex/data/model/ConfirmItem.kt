package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

/**
 * Every field defaults to null, so an instance needs no arguments.
 */
data class ConfirmItem(
    @b("is_confirmed")
    val isConfirmed: Int? = null,
    @b("bank_name")
    val bankName: String? = null,
    @b("bank_title")
    val bankTitle: String? = null,
    @b("status")
    val status: String? = null
)
